/*
 * Reads freeway interchanges from the local SQLite helpers for the selection screens and passes
 * trip-plan writes through to the freeway database. Both lookups walk each freeway returned for
 * "tripPlanning" and gather that freeway's interchanges. getLocationInterchange keeps only the
 * interchanges that fall within a radius.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.location.Location;

import com.dradario.freeguide.activities.IBaseView;

import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.db.sqlite.model.FreewayItem;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.List;

public class SelectPresenter {
    private IBaseView view;
    private SqlOpenHelper sqlOpenHelper;
    private DbFreewayOpenHelper dbFreewayOpenHelper;

    /**
     * Both helpers come from getInstance with the view's context, so the view must already return
     * a usable context when the presenter is built.
     */
    public SelectPresenter(IBaseView view){
        this.view = view;
        sqlOpenHelper =  SqlOpenHelper.getInstance(view.getContext());
        dbFreewayOpenHelper = DbFreewayOpenHelper.getInstance(this.view.getContext());
    }

    public ArrayList<Interchange> getAllInterchange(){
        ArrayList<Interchange> resultItc = new ArrayList<>();

        List<FreewayItem> freewayItems = sqlOpenHelper.getFreewayList(0, "tripPlanning");

        for(FreewayItem freewayItem : freewayItems){
            List<Interchange> list = sqlOpenHelper.getInterchangeList(freewayItem.freewayId, false);
            for(Interchange intc : list){
                resultItc.add(intc);
            }
        }

        return  resultItc;
    }

    /**
     * The distance is in kilometres and lat/lan are in degrees. Location.distanceBetween writes
     * the metres into results[0]; for example, a distance of 5 keeps interchanges up to 5000 m
     * away. The results keep freeway order, with one entry for each freeway list an interchange
     * appears in.
     */
    public ArrayList<Interchange> getLocationInterchange(int distance, float lat, float lan){
        ArrayList<Interchange> resultItc = new ArrayList<>();

        List<FreewayItem> freewayItems = sqlOpenHelper.getFreewayList(0, "tripPlanning");

        for(FreewayItem freewayItem : freewayItems){
            List<Interchange> list = sqlOpenHelper.getInterchangeList(freewayItem.freewayId, false);
            for(Interchange intc : list){
                float[] results = new float[1];

                Location.distanceBetween(lat, lan, intc.latitude, intc.longitude, results);
                if(results[0] <= distance * 1000){
                    resultItc.add(intc);
                }

            }
        }

        return  resultItc;
    }

    public void update(Tripplan tripplan){
        dbFreewayOpenHelper.update(tripplan);
    }

    /**
     * Returns whatever the freeway helper's insert reports.
     */
    public int insert(Tripplan tripplan){
        return dbFreewayOpenHelper.insert(tripplan);
    }


}
