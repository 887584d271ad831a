/*
 * Builds a list of BambooFigure rows from a road's interchange items and fills in extra data for
 * rows whose type is "i". The constructor gets the rows from BambooFigureResponse and then
 * resolves each row's way id, using either the thb nodes or the full interchange list. Relief
 * links and relief configs arrive later through two setters. Each non-empty call replaces its list
 * and reruns the relief pass, so rows gain relief values only once both lists hold entries that
 * match. The list returned by getBambooFigureLists is the same list these passes change in place.
 */
package com.dradario.freeguide.adapter;

import com.dradario.freeguide.model.BambooFigureResponse;
import com.socks.library.KLog;

import common.library.module.BambooFigure;
import common.library.response.ThbNodeResponse;
import common.library.response.interchange.InterchangeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.relief.ReliefLink;

import java.util.ArrayList;
import java.util.List;

public class RvBambooData {

    /**
     * Both relief lists start empty, so a relief pass run after only one setter has been called
     * loops over nothing and changes no row.
     */
    private ArrayList<ReliefLink> reliefLinks = new ArrayList<>();
    private ArrayList<ReliefConfig> reliefConfigs = new ArrayList<>();
    private ArrayList<InterchangeResponse.InterchangeItem> roadInterchangeItems;
    private ArrayList<InterchangeResponse.InterchangeItem> allInterchangeItems;

    /**
     * Built once in the constructor and handed out by reference, so later relief passes change the
     * figures that callers already hold.
     */
    private List<BambooFigure> dada;

    private ArrayList<ThbNodeResponse.ThbNode> thbItems;

    public RvBambooData(ArrayList<InterchangeResponse.InterchangeItem> roadInterchangeItems, ArrayList<InterchangeResponse.InterchangeItem> allInterchangeItems, ArrayList<ThbNodeResponse.ThbNode> thbItems, boolean isNorth) {
        this.roadInterchangeItems = roadInterchangeItems;
        this.allInterchangeItems = allInterchangeItems;
        this.thbItems = thbItems;
        // Must run before setInterWayId, which walks this list; thbItems and allInterchangeItems
        // must be non-null by then, because the way-id pass reads thbItems.size() and may loop
        // over allInterchangeItems.
        dada = new BambooFigureResponse().getResponse(roadInterchangeItems, isNorth);
        setInterWayId();
    }

    public List<BambooFigure> getBambooFigureLists() {
        return dada;
    }

    /**
     * Removes every PRE_THB marker and parses what remains as an int, returning 0 when that text
     * is not a number: "12" gives 12, and "abc" gives 0.
     */
    public int getIntMergeToLocationId(String mergeId) {
        if (mergeId.contains(ThbNodeResponse.PRE_THB)) mergeId = mergeId.replace(ThbNodeResponse.PRE_THB, "");
        int changedInterId = 0;
        try {
            changedInterId = Integer.parseInt(mergeId);
        } catch (NumberFormatException ignore) {
        }
        return changedInterId;
    }

    /**
     * Handles only type-"i" rows, compared without regard to case; the first match found sets the
     * way id, and a row with no match keeps its current value.
     */
    private void setInterWayId() {
        KLog.d("", "PRE_THB thbItems :" + thbItems.size());
        for (BambooFigure bambooFigure : dada) {
            String opType = bambooFigure.getType();
            if (!opType.equalsIgnoreCase("i")) continue;

            String mergeId = bambooFigure.getMergeToLocationId();
            // A marked merge id is matched by number against the thb nodes, and the matching
            // node's roadID becomes the way id.
            if (mergeId.contains(ThbNodeResponse.PRE_THB)) {
                int nodeID = getIntMergeToLocationId(mergeId);
                for (ThbNodeResponse.ThbNode thbNode : thbItems) {
                    if (nodeID == thbNode.id) {
                        bambooFigure.setInterWayId(thbNode.roadID);
                        KLog.w("", "PRE_THB nodeID :" + nodeID + " , mergeId :" + mergeId + " , changedInterId setInterWayId :" + bambooFigure.getInterWayId());
                        break;
                    }
                }
            } else {
                for (InterchangeResponse.InterchangeItem interchangeItem : allInterchangeItems) {
                    String locationId = interchangeItem.getLocationid();
                    // This test does not depend on the item, so when neither exit direction id is
                    // "1" the loop runs but sets nothing.
                    if (bambooFigure.getExit1DirectionId().equals("1") || bambooFigure.getExit2DirectionId().equals("1")) {
                        KLog.d("", "changedInterId :" + mergeId);
                        if (locationId.equals(mergeId)) {
                            // A freeway id of "0" falls back to the expressway id: freewayid "0"
                            // with expresswayid "62" gives "62", while freewayid "3" gives "3".
                            bambooFigure.setInterWayId(interchangeItem.getFreewayid().equalsIgnoreCase("0") ? interchangeItem.getExpresswayid() : interchangeItem.getFreewayid());
                            KLog.w("", "changedInterId setInterWayId :" + bambooFigure.getInterWayId());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * For each type-"i" row, every relief link whose interchange_id equals the row's location id
     * is applied against every config with the same ch. There are no breaks, so a later match
     * overwrites an earlier one. Gotomap is shared by both sides, so the last side written wins.
     */
    private void updateInterChangeData() {
        int chOrTime;
        for (BambooFigure bambooFigure : dada) {
            String opType = bambooFigure.getType();
            if (!opType.equalsIgnoreCase("i")) continue;
            for (ReliefLink reliefLink : reliefLinks) {
                if (reliefLink.getInterchange_id().equals(bambooFigure.getLocationId())) {
                    // Directions "1" and "3" fill the ES fields and sub1. For example, a link with
                    // ch 5 and direction "3", paired with a config of ch 5 and the first area-type
                    // label, sets reliefES to "5".
                    if (reliefLink.getDirection().equals("1") || reliefLink.getDirection().equals("3")) {
                        for (ReliefConfig reliefConfig : reliefConfigs) {
                            if (reliefLink.getCh() == reliefConfig.getCh() && reliefConfig.getArea_type().equals("\u570b\u9053\u9577\u7a0b")) {
                                KLog.w("", "reliefRoad reliefConfig :" + reliefConfig);
                                bambooFigure.setReliefListES(reliefConfig);
                                chOrTime = reliefLink.getCh();
                                bambooFigure.setReliefES("" + chOrTime);
                                bambooFigure.setSub1Path(reliefConfig.getGroup_label_web());
                                bambooFigure.setSub1DirectionId(reliefConfig.getDirection());
                                bambooFigure.setGotomap(reliefConfig.getGotomap());
                            } else if (reliefLink.getCh() == reliefConfig.getCh() && reliefConfig.getArea_type().equals("\u5730\u5340\u77ed\u7a0b")) {
                                bambooFigure.setReliefES("");
                                bambooFigure.setSub1Path("");
                                bambooFigure.setSub1DirectionId("");
                            }
                        }
                    }
                    // This is a separate test rather than an else, and directions "2" and "4" fill
                    // the WN fields and sub2 in the same way.
                    if (reliefLink.getDirection().equals("2") || reliefLink.getDirection().equals("4")) {
                        for (ReliefConfig reliefConfig : reliefConfigs) {
                            if (reliefLink.getCh() == reliefConfig.getCh() && reliefConfig.getArea_type().equals("\u570b\u9053\u9577\u7a0b")) {
                                KLog.w("", "reliefRoad reliefConfig :" + reliefConfig);
                                bambooFigure.setReliefListWN(reliefConfig);
                                chOrTime = reliefLink.getCh();
                                bambooFigure.setReliefWN("" + chOrTime);
                                bambooFigure.setSub2Path(reliefConfig.getGroup_label_web());
                                bambooFigure.setSub2DirectionId(reliefConfig.getDirection());
                                bambooFigure.setGotomap(reliefConfig.getGotomap());
                            } else if (reliefLink.getCh() == reliefConfig.getCh() && reliefConfig.getArea_type().equals("\u5730\u5340\u77ed\u7a0b")) {
                                bambooFigure.setReliefWN("");
                                bambooFigure.setSub2Path("");
                                bambooFigure.setSub2DirectionId("");
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * A null or empty list is ignored and the earlier configs stay. Otherwise the list is kept by
     * reference and reapplied against the current links.
     */
    public void setReliefConfig(ArrayList<ReliefConfig> _reliefConfigs) {
        if (_reliefConfigs == null) return;
        if (_reliefConfigs.size() == 0) return;
        reliefConfigs = _reliefConfigs;
        updateInterChangeData();
    }

    /**
     * Works like setReliefConfig, but for links: a null or empty list is ignored, and a non-empty
     * one replaces the links and reruns the relief pass.
     */
    public void setRelirfLink(ArrayList<ReliefLink> _reliefLinks) {
        if (_reliefLinks == null) return;
        if (_reliefLinks.size() == 0) return;
        reliefLinks = _reliefLinks;
        updateInterChangeData();
    }
}
