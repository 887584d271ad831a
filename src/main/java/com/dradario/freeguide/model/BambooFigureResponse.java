/*
 * Turns an ordered list of interchanges into a flat sequence of BambooFigure entries: an "i"
 * figure for each interchange, followed, except after the last one, by "k" figures toward the next
 * interchange. Figures are appended to the list held by the instance, which starts empty, so
 * repeated calls add to the earlier results.
 */
package com.dradario.freeguide.model;

import com.socks.library.KLog;

import common.library.module.BambooFigure;
import common.library.response.interchange.InterchangeResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BambooFigureResponse implements Serializable {
    private List<BambooFigure> response;

    public BambooFigureResponse() {
        this.response = new ArrayList<>();
    }

    public List<BambooFigure> getResponse(ArrayList<InterchangeResponse.InterchangeItem> interchangeItems,boolean isSection) {

        KLog.w("Bam", "interchangeItems " + interchangeItems);
        for (int i = 0; i < interchangeItems.size(); i++) {
            InterchangeResponse.InterchangeItem item1 = interchangeItems.get(i);
            BambooFigure bam = new BambooFigure(item1, "i");
            response.add(bam);

            if (i != interchangeItems.size() - 1) {
                InterchangeResponse.InterchangeItem item2 = interchangeItems.get(i + 1);
                // Section mode adds exactly one "k" figure built from the current interchange,
                // whatever the distance.
                if(isSection)
                {
                    BambooFigure bam1 = new BambooFigure(item1, "k");
                    response.add(bam1);
                }
                else
                {
                    // one "k" figure per kilometre between the two interchanges
                    int miledistance = item2.display_mile - item1.display_mile;
                    // Equal display_mile values still get one "k" figure, built from the next
                    // interchange with mileage 0, and a negative difference adds none. For
                    // example, miles 10 then 13 give three figures at 0, 1000 and 2000.
                    if (miledistance == 0) {
                        BambooFigure bam1 = new BambooFigure(item2, "k");
                        bam1.setKTypeMileage(0);
                        response.add(bam1);
                    } else {
                        for (int distance = 0; distance < miledistance; distance++) {
                            BambooFigure bam1 = new BambooFigure(item1, "k");
                            bam1.setKTypeMileage(distance * 1000);

                            response.add(bam1);
                        }
                    }
                }

            }
        }
        return response;
    }


    public void setResponse(List<BambooFigure> response) {
        this.response = response;
    }

}
