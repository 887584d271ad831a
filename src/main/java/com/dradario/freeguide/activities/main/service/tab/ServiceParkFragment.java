/*
 * Keeps one parking record in the user's stored settings: position, note, photo and time. The host
 * passes fixes in through get_location, which can arrive before or after the view exists.
 * showPosition prefers the latest fix, showing its address or else its coordinates, and otherwise
 * falls back to the saved coordinates. The camera's thumbnail comes back through onActivityResult
 * and is written to one fixed file. save stores position, note, photo and current time only after
 * the note passes validation and some position is known. findCar gives the saved coordinates to a
 * map app as a geo URI.
 */
package com.dradario.freeguide.activities.main.service.tab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.databinding.FragmentServiceParkBinding;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.TimeUtil;
import com.socks.library.KLog;

import common.InputRegexMatches;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The parking record: where the car was left (the position the host's location button delivers
 * through get_location), when, a note and a photo, kept in the user's preferences by the save
 * button; the find button shows the saved position on a map.
 */
public class ServiceParkFragment extends BaseFragment {
    /**
     * Lets onActivityResult tell the camera's reply apart from other results.
     */
    private static final int RQ_PARK_PHOTO = 8592;
    private FragmentServiceParkBinding binding;
    private User user;
    /**
     * The latest fix from the host, shown at once and stored by the save button.
     */
    private Location location;
    /**
     * An empty string means no address, and showPosition then falls back to coordinates.
     */
    private String address = "";
    private String photoUri = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceParkBinding.inflate(inflater, container, false);
        user = User.getsInstance(getActivity());
        // Starts from the saved photo; a new photo replaces it only in this field until save
        // stores it.
        photoUri = user.getPark_uri();
        binding.editDescription.setText(user.getPark_description());
        binding.photoArea.setOnClickListener(v -> takePhoto());
        binding.photoAreaImg.setOnClickListener(v -> takePhoto());
        binding.serviceParkSaveBtn.setOnClickListener(v -> save());
        binding.serviceParkFindBtn.setOnClickListener(v -> findCar());
        binding.txtNoInternetNoRead.setVisibility(View.GONE);
        binding.txtParkTime.setText(user.getPark_time());
        showPosition();
        showPhoto();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the banner on return, since network changes may have come while the fragment
        // was paused.
        setTxtNoInternet(MainActivity.getInternetConnect());
    }

    @Override
    protected void networkStateEvent(boolean isOnline) {
        super.networkStateEvent(isOnline);
        setTxtNoInternet(isOnline);
    }

    private void setTxtNoInternet(boolean isOnline) {
        // binding is null before onCreateView and after onDestroyView, and network events can
        // arrive in either window.
        if (binding != null) binding.txtNoInternet.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    /**
     * May come before the view exists; it is shown when the view is made.
     */
    public void get_location(Location location, String address) {
        // An empty log tag is passed here.
        KLog.d("", "park location " + location + " " + address);
        this.location = location;
        this.address = address == null ? "" : address;
        if (binding != null) showPosition();
    }

    private void showPosition() {
        if (location != null) {
            // Locale.US keeps a dot as the decimal separator. For example, with no address, a fix
            // at 25.0478, 121.517 shows "25.047800, 121.517000".
            binding.txtParkPos.setText(address.isEmpty() ? latLng(location.getLatitude(), location.getLongitude()) : address);
        } else if (!user.getPark_location_lat().isEmpty()) {
            binding.txtParkPos.setText(latLng(Double.parseDouble(user.getPark_location_lat()), Double.parseDouble(user.getPark_location_lng())));
        }
    }

    private String latLng(double lat, double lng) {
        return String.format(Locale.US, "%.6f, %.6f", lat, lng);
    }

    private void showPhoto() {
        if (photoUri.isEmpty()) return;
        // The file is rewritten in place by each new photo, so the view is cleared to read it again.
        binding.photoAreaImg.setImageURI(null);
        binding.photoAreaImg.setImageURI(Uri.parse(photoUri));
    }

    private void takePhoto() {
        try {
            // No EXTRA_OUTPUT is given, so the camera returns a small bitmap in the "data" extra.
            // When no camera app exists, the failure is only logged.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RQ_PARK_PHOTO);
        } catch (ActivityNotFoundException e) {
            KLog.e("", "no camera app " + e);
        }
    }

    /**
     * The camera returns a small picture in the "data" extra; it is kept in the app's files and
     * stored with the record on save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled capture and an empty reply are all ignored.
        if (requestCode != RQ_PARK_PHOTO || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Object picture = data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) return;
        // A fixed file name means each photo overwrites the last one, which is why showPhoto
        // clears the view first.
        File file = new File(requireContext().getFilesDir(), "park_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // photoUri changes only after the JPEG, written at quality 90, has been written
            // without error; the record keeps it only when save runs.
            photoUri = Uri.fromFile(file).toString();
            showPhoto();
        } catch (IOException e) {
            KLog.e("", "park photo " + e);
        }
    }

    private void save() {
        String description = binding.editDescription.getText().toString().trim();
        // An invalid note marks the field and stores nothing, not even a new position.
        if (!InputRegexMatches.isValid(description)) {
            binding.tilEtDes.setError(getString(R.string.invalid_input));
            return;
        }
        binding.tilEtDes.setError(null);
        // A new fix replaces the stored coordinates. Without one, an earlier saved position is
        // kept while the note, photo and time are updated. With neither, a toast is shown and
        // nothing is stored.
        if (location != null) {
            user.setPark_location_lat(String.valueOf(location.getLatitude()));
            user.setPark_location_lng(String.valueOf(location.getLongitude()));
        } else if (user.getPark_location_lat().isEmpty()) {
            Toast.makeText(getActivity(), R.string.park_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        user.setPark_description(description);
        user.setPark_uri(photoUri);
        user.setPark_time(TimeUtil.getCurrentTime(TimeUtil.PATTERN_SEMI_YMDHm));
        binding.txtParkTime.setText(user.getPark_time());
        Toast.makeText(getActivity(), R.string.park_saved, Toast.LENGTH_SHORT).show();
    }

    private void findCar() {
        if (user.getPark_location_lat().isEmpty()) {
            Toast.makeText(getActivity(), R.string.park_no_record, Toast.LENGTH_SHORT).show();
            return;
        }
        // The 0,0 centre plus a q of the coordinates asks the map app to place a pin there, for
        // example "geo:0,0?q=25.0478,121.517".
        Uri geo = Uri.parse("geo:0,0?q=" + user.getPark_location_lat() + "," + user.getPark_location_lng());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, geo));
        } catch (ActivityNotFoundException e) {
            KLog.e("", "no map app " + e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes later get_location and network calls skip their view updates.
        binding = null;
    }
}
