/*
 * Loads bundled asset files: two readers return a text asset's content as one trimmed string, and
 * readCsv turns a CSV of track points into mock Location objects chosen through dialogs. readCsv
 * first lists the distinct wayId values plus a final range option. It then gathers either every
 * row of the chosen way or, after two NumberDialog picks, every row whose id lies between them,
 * and sets TrafficConditionsFragment to track mode 1. The readers share no state, and readCsv
 * keeps its chosen ids and points only in locals captured by the dialog callbacks.
 */
package com.dradario.freeguide.helper.storage;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.dradario.freeguide.utils.liors.NumberDialog;
import com.socks.library.KLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class FileReadHelper {

    /**
     * Opens textname plus ".txt" from assets and joins its lines with no separator, so "a\nb\n"
     * becomes "ab". Any exception while opening or reading is swallowed, and the text read so far,
     * possibly empty, is returned trimmed.
     */
    public static String readFromAsset(String textname, Context context) {

        String filename = textname + ".txt";
        StringBuilder builder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = context.getResources().getAssets().open(filename);
            inputStreamReader = new InputStreamReader(in);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Each close is guarded by a null check because opening may fail before any reader is
            // built; failures while closing are swallowed too.
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (in != null) {
                    in.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }


        return builder.toString().trim();
    }

    /**
     * Needs an Activity both to open the asset and to host the dialogs. The CSV must have a header
     * row with the columns wayId, id, latitude and longitude; headers are matched
     * case-insensitively and cell values are trimmed.
     */
    public static void readCsv(String path, Activity activity) {
        //get all fake way names
        ArrayList<String> fake_gps_names = new ArrayList<>();
        final List<Location> fake_gps = new ArrayList<>();
        // One-element arrays let the anonymous dialog callbacks write the chosen ids, because
        // captured locals must be effectively final.
        final int[] start_id = new int[1];
        final int[] end_id = new int[1];

        try {
            AssetManager am = activity.getResources().getAssets();
            // input stream for reading file in assets folder
            InputStream is = am.open(path);
            // use buffer reader to read
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            // use CSV file parser to read
            final List<CSVRecord> csvRecords = new CSVParser(br, CSVFormat.DEFAULT.withFirstRecordAsHeader()
                    .withIgnoreHeaderCase().withTrim()).getRecords();
            // Builds the option list in first-seen order without duplicates, so rows for ways A,
            // A, B give [A, B].
            for (CSVRecord record : csvRecords) {
                if (!fake_gps_names.contains(record.get("wayId"))) {
                    fake_gps_names.add(record.get("wayId"));
                }
            }
            // The range option is always added last, so its index is size minus one, which onSure
            // checks to tell it apart from a way name.
            fake_gps_names.add("certain id");
            new ChoicePopDialog(activity, "選擇WayName", "", activity.getString(R.string.confirm), "", fake_gps_names, new ChoicePopDialog.onBtnClickListener() {
                @Override
                public void onSure(int index) {

                    //select from/to
                    if (index == fake_gps_names.size() - 1) {
                        // Both pickers take the id values of the first and last CSV rows as their
                        // bounds, so this branch needs at least one record.
                        new NumberDialog(activity, csvRecords.get(0).get("id")
                                , csvRecords.get(csvRecords.size() - 1).get("id")
                                , new NumberDialog.onBtnClickListener() {
                            @Override
                            public void onSure(int number) {
                                KLog.e("number", "" + number);
                                start_id[0] = number;
                                // The end picker opens only after the start is confirmed, so
                                // start_id is always set before it is compared with end_id.
                                new NumberDialog(activity, csvRecords.get(0).get("id")
                                        , csvRecords.get(csvRecords.size() - 1).get("id")
                                        , new NumberDialog.onBtnClickListener() {
                                    @Override
                                    public void onSure(int number) {
                                        KLog.e("number", "" + number);
                                        end_id[0] = number;

                                        // Start must be strictly below end. With start 5 and end
                                        // 9, rows with id 5 to 9 inclusive are added. With start 7
                                        // and end 7, or a reversed pair, nothing is added and the
                                        // track mode stays unchanged.
                                        if (start_id[0] < end_id[0]) {
                                            for (CSVRecord record : csvRecords) {
                                                if (Integer.parseInt(record.get("id")) >= start_id[0]
                                                        && Integer.parseInt(record.get("id")) <= end_id[0]) {
                                                    Location mockLocation = new Location("dummyprovider");
                                                    mockLocation.setLatitude(Double.parseDouble(record.get("latitude")));  // here it gets the specified latitude
                                                    mockLocation.setLongitude(Double.parseDouble(record.get("longitude"))); // here it gets the specified longitude
                                                    fake_gps.add(mockLocation);
                                                }
                                            }
                                            TrafficConditionsFragment.setTrackMode(1);
                                        }
                                    }

                                    @Override
                                    public void onExit() {

                                    }
                                }).show();

                            }

                            @Override
                            public void onExit() {

                            }
                        }).show();
                    } else {
                        //select by way
                        for (CSVRecord record : csvRecords) {
                            // An exact, case-sensitive match on wayId collects every row of the
                            // chosen way in file order.
                            if (record.get("wayId").equals(fake_gps_names.get(index))) {
                                Location mockLocation = new Location("dummyprovider");
                                mockLocation.setLatitude(Double.parseDouble(record.get("latitude")));  // here it gets the specified latitude
                                mockLocation.setLongitude(Double.parseDouble(record.get("longitude"))); // here it gets the specified longitude
                                fake_gps.add(mockLocation);
                            }
                        }
                        TrafficConditionsFragment.setTrackMode(1);
                    }

                }

                @Override
                public void onExit() {

                }
            }).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same way as readFromAsset, joining lines with no separator, but uses filename as
     * given with no extension added. Errors are swallowed, and the partial or empty text is
     * returned trimmed.
     */
    public static String readJsonFromAsset(String filename, Context context) {
        StringBuilder builder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = context.getResources().getAssets().open(filename);
            inputStreamReader = new InputStreamReader(in);
            reader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }


        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (in != null) {
                    in.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }


        return builder.toString().trim();
    }
}
