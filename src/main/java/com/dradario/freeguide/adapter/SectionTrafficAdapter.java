/*
 * Feeds a RecyclerView with a list of section items, showing each one as either an interchange
 * title row or a road row, followed by one footer row. getItemViewType picks the row kind from the
 * item's type string, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * fills the row, handing road rows to helper methods for speed, exits, car, signs, incidents and
 * cameras. Tapping an icon records the side on the bound item and posts an event through the
 * default EventBus, so subscribers handle clicks rather than this adapter. notifyList replaces the
 * list wholesale and redraws every row.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.event.ArrowClick;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.event.ChangeReplace;
import com.dradario.freeguide.event.CmsClick;
import com.dradario.freeguide.event.EventClick;
import com.dradario.freeguide.helper.UnitHelper;
import com.socks.library.KLog;

import common.enums.Road;
import common.library.helper.SpeedConfig;
import common.library.module.BambooFigure;
import common.library.response.IncidentEventResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SectionTrafficAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Number of footer rows after the content. Nothing here changes it from 1, so the row count is
     * the list size plus one.
     */
    private int mBottomCount = 1;
    /**
     * The caller's list is stored as is, without a copy, so changes made through getItemList or
     * elsewhere show on the next bind.
     */
    private List<BambooFigure> mCustomSectionList;
    private String inter_id;

    public SectionTrafficAdapter(Context context, List<BambooFigure> customSectionList) {
        mCustomSectionList = customSectionList;
        mContext = context;
    }

    public SectionTrafficAdapter(Context context, List<BambooFigure> customSectionList, String inter_Id) {
        mCustomSectionList = customSectionList;
        mContext = context;
        inter_id = inter_Id;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items give 6 rows, with positions 0 to 4 for content and 5 for the footer. An
        // empty list still yields one row.
        return getContentItemCount() + mBottomCount;
    }

    public List<BambooFigure> getItemList() {
        return mCustomSectionList;
    }

    private int getContentItemCount() {
        return mCustomSectionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        // Any position at or past the content size is the footer. It is checked first so the list
        // is never indexed out of range.
        if (mBottomCount != 0 && position >= contentItemCount) {
            return ITEM_TYPE.TYPE_BOTTOM.ordinal();
        } else if (mCustomSectionList.get(position).getType().equalsIgnoreCase("i")) {//此對象為交流道
            return ITEM_TYPE.TYPE_TITLE.ordinal();
        } else { //只為道路
            return ITEM_TYPE.TYPE_ROAD.ordinal();
        }
    }

    /**
     * A raw List is accepted and stored directly. notifyDataSetChanged rebinds all rows rather
     * than animating single changes.
     */
    public void notifyList(List list) {
        mCustomSectionList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With an empty list nothing is bound, so the lone footer keeps whatever text it had. The
        // footer branch below also needs at least one item, because it reads position - 1.
        if (mCustomSectionList.size() < 1) {
            return;
        }
        if (holder instanceof ViewHolderBottom) {
            String way_id;
            // The footer sits at index size, so position - 1 is the last content item, and that
            // item's road names the footer message.
            BambooFigure bambooFigure = mCustomSectionList.get(position - 1);
            // When the freeway id is the string "0", the expressway id names the road; otherwise
            // the freeway id does.
            if (bambooFigure.getFreewayId().equals("0")) {
                way_id = bambooFigure.getExpresswayId();
            } else {
                way_id = bambooFigure.getFreewayId();
            }

            // Road maps the way id to a string resource. That name fills the section_way_alert
            // template, and the result is parsed as HTML so its markup renders.
            String waytName = mContext.getString(Road.getWayNameResByWayID(way_id));
            Object[] paras = {waytName};

            ((ViewHolderBottom) holder).tvFooter.setText(Html.fromHtml(mContext.getString(R.string.section_way_alert, paras)));
        } else {
            final BambooFigure customSectionDataBean = mCustomSectionList.get(position);

            if (holder instanceof ViewHolderTitle) {
                ViewHolderTitle holderTitle = (ViewHolderTitle) holder;

                holderTitle.tvRoadName.setText(customSectionDataBean.getShortName());
                double km = UnitHelper.getIns().metersTokm(customSectionDataBean.getMileage());
                double floor = Math.floor(km);
                // The label comes from the display mileage string with a kilometre suffix
                // appended.
                holderTitle.tvKm.setText(customSectionDataBean.getDisplay_mile() + "公里");
                int weatherIcon = customSectionDataBean.weatherIcon();
                KLog.w("weatherIcon ", "customSectionDataBean :" + customSectionDataBean.getInterchange_id() + "\n value =" + customSectionDataBean.getWeatherValue() + "\n name =" + customSectionDataBean.getShortName() + "\n icon =" + customSectionDataBean.weatherIcon());
                // A weatherIcon of -1 is treated as no icon. Clearing the drawable in that case
                // stops a recycled row from keeping the previous item's weather image.
                if (weatherIcon != -1) {
                    holderTitle.ivWeather.setImageResource(weatherIcon);
                } else {
                    holderTitle.ivWeather.setImageDrawable(null);
                    KLog.e("weatherIcon ", "holderTitle.ivWeather null");
                }

                // A non-"0" interchange way id gets that road's icon, and each exit arrow shows
                // only when its exit direction id is not "0". INVISIBLE keeps the arrow's space,
                // so the row layout does not shift.
                if (!customSectionDataBean.getInterWayId().equalsIgnoreCase("0")) {
                    holderTitle.ivRoad.setImageResource(Road.getWayIcon(customSectionDataBean.getInterWayId()));
                    if (!customSectionDataBean.getExit1DirectionId().equalsIgnoreCase("0")) {
                        holderTitle.iv_T_L_Arrow.setVisibility(View.VISIBLE);
                    } else {
                        holderTitle.iv_T_L_Arrow.setVisibility(View.INVISIBLE);
                    }
                    if (!customSectionDataBean.getExit2DirectionId().equalsIgnoreCase("0")) {
                        holderTitle.iv_T_R_Arrow.setVisibility(View.VISIBLE);
                    } else {
                        holderTitle.iv_T_R_Arrow.setVisibility(View.INVISIBLE);
                    }

                } else { // 交流道WayID為0的部分
                    // One freeway and location pair borrows the icon for way id "66". Any other
                    // item gets resource 0, which clears the image, and both arrows are hidden.
                    if (customSectionDataBean.getFreewayId().equals("3") && customSectionDataBean.getLocationId().equals("0111")) {
                        holderTitle.ivRoad.setImageResource(Road.getWayIcon("66"));
                    } else {
                        holderTitle.ivRoad.setImageResource(0);
                    }
                    holderTitle.iv_T_L_Arrow.setVisibility(View.INVISIBLE);
                    holderTitle.iv_T_R_Arrow.setVisibility(View.INVISIBLE);
                }

                //設置替代道路 icon
                if (!customSectionDataBean.getReliefListES().isEmpty()) {
                    holderTitle.ivChangeReplaceL.setVisibility(View.VISIBLE);
                } else {
                    holderTitle.ivChangeReplaceL.setVisibility(View.INVISIBLE);
                }

                // Each side's replacement-road icon appears only when that side's relief list has
                // entries. These lists must be non-null, since isEmpty is called on them directly.
                if (!customSectionDataBean.getReliefListWN().isEmpty()) {
                    holderTitle.ivChangeReplaceR.setVisibility(View.VISIBLE);
                } else {
                    holderTitle.ivChangeReplaceR.setVisibility(View.INVISIBLE);
                }

                // Listeners are reattached on every bind so they capture this position's item;
                // otherwise a recycled row would post events for the item it showed before. Each
                // tap stores its side, "ES" or "WN", on the item before posting, so subscribers
                // read the side from the posted item.
                holderTitle.ivChangeReplaceL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customSectionDataBean.setCurrentReliefClick("ES");
                        EventBus.getDefault().post(new ChangeReplace(customSectionDataBean));
                    }
                });

                holderTitle.ivChangeReplaceR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customSectionDataBean.setCurrentReliefClick("WN");
                        EventBus.getDefault().post(new ChangeReplace(customSectionDataBean));
                    }
                });


                // Both arrows post the same ArrowClick without recording a side, so subscribers
                // receive only the item.
                holderTitle.iv_T_L_Arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new ArrowClick(customSectionDataBean));
                    }
                });
                holderTitle.iv_T_R_Arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new ArrowClick(customSectionDataBean));
                    }
                });

            } else if (holder instanceof ViewHolderRoad) {
                ViewHolderRoad viewHolderRoad = (ViewHolderRoad) holder;
                // Each helper sets both sides of its views on every bind. Road rows are recycled,
                // so any view left untouched would show stale state.
                setSpeed(customSectionDataBean, viewHolderRoad);
                setExit(customSectionDataBean, viewHolderRoad);
                setCar(customSectionDataBean, viewHolderRoad);
                setCms(customSectionDataBean, viewHolderRoad);
                setEvent(customSectionDataBean, viewHolderRoad);
                setCctv(customSectionDataBean, viewHolderRoad);
            }

        }

    }

    /**
     * 車速速度.
     */
    private void setSpeed(final BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // SpeedConfig turns the raw speed string into text, a text colour resource, a background
        // resource and an arrow tint. getColor resolves the colour resource to a colour value. The
        // last setArrowColor argument is true for the ES side and false for the WN side.
        String speedES = customSectionDataBean.getSpeedES();
        holderRoad.tvSpeedL.setText(SpeedConfig.INSTANCE.getSpeedText(mContext, speedES));
        holderRoad.tvSpeedL.setTextColor(mContext.getResources().getColor(SpeedConfig.INSTANCE.textColor(speedES)));
        holderRoad.llLSpeedBg.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(speedES));
        SpeedConfig.INSTANCE.setArrowColor(holderRoad.iv_S_L_Arrow, speedES, true);

        String speedWN = customSectionDataBean.getSpeedWN();
        holderRoad.tvSpeedR.setText(SpeedConfig.INSTANCE.getSpeedText(mContext, speedWN));
        holderRoad.tvSpeedR.setTextColor(mContext.getResources().getColor(SpeedConfig.INSTANCE.textColor(speedWN)));
        holderRoad.llRSpeedBg.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(speedWN));
        SpeedConfig.INSTANCE.setArrowColor(holderRoad.iv_S_R_Arrow, speedWN, false);
    }

    /**
     * 出口匝道.
     */
    private void setExit(BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // Four cases, depending on which exit speeds are non-null and non-empty: both, only WN,
        // only ES, or neither. Shown sides get an image and a speed background, while missing
        // sides are set to GONE.
        if (customSectionDataBean.getSpeedExitES() != null && !customSectionDataBean.getSpeedExitES().equals("") && customSectionDataBean.getSpeedExitWN() != null && !customSectionDataBean.getSpeedExitWN().equals("")) {
            holderRoad.iv_L_ExitRate.setVisibility(View.VISIBLE);
            holderRoad.iv_R_ExitRate.setVisibility(View.VISIBLE);

            // An exit speed of "-1" picks triangle1 and any other value picks triangle. The value
            // still goes to setSpeedBg for the background colour.
            if (customSectionDataBean.getSpeedExitES().equals("-1")) {
                holderRoad.iv_L_ExitRate.setImageResource(R.drawable.triangle1);
            } else {
                holderRoad.iv_L_ExitRate.setImageResource(R.drawable.triangle);
            }

            if (customSectionDataBean.getSpeedExitWN().equals("-1")) {
                holderRoad.iv_R_ExitRate.setImageResource(R.drawable.triangle1);
            } else {
                holderRoad.iv_R_ExitRate.setImageResource(R.drawable.triangle);
            }
            holderRoad.iv_L_ExitRate.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(customSectionDataBean.getSpeedExitES()));
            holderRoad.iv_R_ExitRate.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(customSectionDataBean.getSpeedExitWN()));

        } else if (customSectionDataBean.getSpeedExitWN() != null && !customSectionDataBean.getSpeedExitWN().equals("")) {      //出口匝道
            holderRoad.iv_R_ExitRate.setVisibility(View.VISIBLE);
            holderRoad.iv_L_ExitRate.setVisibility(View.GONE);
            if (customSectionDataBean.getSpeedExitWN().equals("-1")) {
                holderRoad.iv_R_ExitRate.setImageResource(R.drawable.triangle1);
            } else {
                holderRoad.iv_R_ExitRate.setImageResource(R.drawable.triangle);
            }
            holderRoad.iv_R_ExitRate.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(customSectionDataBean.getSpeedExitWN()));
        } else if (customSectionDataBean.getSpeedExitES() != null && !customSectionDataBean.getSpeedExitES().equals("")) { //出口匝道
            holderRoad.iv_L_ExitRate.setVisibility(View.VISIBLE);
            holderRoad.iv_R_ExitRate.setVisibility(View.GONE);
            if (customSectionDataBean.getSpeedExitES().equals("-1")) {
                holderRoad.iv_L_ExitRate.setImageResource(R.drawable.triangle1);
            } else {
                holderRoad.iv_L_ExitRate.setImageResource(R.drawable.triangle);
            }
            holderRoad.iv_L_ExitRate.setBackgroundResource(SpeedConfig.INSTANCE.setSpeedBg(customSectionDataBean.getSpeedExitES()));
        } else { //出口匝道 null
            // With no exit data both icons are GONE, so they take no space in the row.
            holderRoad.iv_L_ExitRate.setVisibility(View.GONE);
            holderRoad.iv_R_ExitRate.setVisibility(View.GONE);
        }
    }

    /**
     * 可變標誌.
     */
    private void setCms(final BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // A non-empty sign string shows that side's sign icon and an empty one hides it. getCmsES
        // and getCmsWN must not return null, since equalsIgnoreCase is called on them.
        if (!customSectionDataBean.getCmsES().equalsIgnoreCase("")) {
            holderRoad.ivCmsRoadL.setVisibility(View.VISIBLE);
        } else {
            holderRoad.ivCmsRoadL.setVisibility(View.INVISIBLE);
        }
        if (!customSectionDataBean.getCmsWN().equalsIgnoreCase("")) {
            holderRoad.ivCmsRoadR.setVisibility(View.VISIBLE);
        } else {
            holderRoad.ivCmsRoadR.setVisibility(View.INVISIBLE);
        }

        // A tap records "ES" or "WN" through setCurrentCmsClick before posting CmsClick, so one
        // event type serves both sides.
        holderRoad.ivCmsRoadL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentCmsClick("ES");
                EventBus.getDefault().post(new CmsClick(customSectionDataBean));
            }
        });

        holderRoad.ivCmsRoadR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentCmsClick("WN");
                EventBus.getDefault().post(new CmsClick(customSectionDataBean));
            }
        });
    }

    /**
     * Exactly one incident uses that incident's own icon, and two or more use the shared
     * gis_icon_event. setEvent passes only non-empty lists, so a size of 0 never reaches the else
     * branch.
     */
    private void setIvEventIcon(ArrayList<IncidentEventResponse.EventBean> eventBeanArrayList, ImageView ivEvent) {
        if (eventBeanArrayList.size() == 1) { //單一icon 設置icon
            ivEvent.setImageResource(eventBeanArrayList.get(0).getIncIcon());
        } else { //多個icon 設置統一icon
            ivEvent.setImageResource(R.mipmap.gis_icon_event);
        }
    }

    /**
     * 事件.
     * <p>
     * 1.此路段只有單一種事件,就顯示該事件的icon
     * <p>
     * 2.此路段有兩種或兩種以上事件,就顯示統一icon
     */
    private void setEvent(final BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // A side's incident icon shows only when that side's incident list has entries. Its image
        // is then chosen from the list size.
        if (!customSectionDataBean.getIncidentListES().isEmpty()) {
            holderRoad.ivEventL.setVisibility(View.VISIBLE);
            setIvEventIcon(customSectionDataBean.getIncidentListES(), holderRoad.ivEventL);
        } else {
            holderRoad.ivEventL.setVisibility(View.INVISIBLE);
        }
        if (!customSectionDataBean.getIncidentListWN().isEmpty()) {
            holderRoad.ivEventR.setVisibility(View.VISIBLE);
            setIvEventIcon(customSectionDataBean.getIncidentListWN(), holderRoad.ivEventR);
        } else {
            holderRoad.ivEventR.setVisibility(View.INVISIBLE);
        }

        // A tap stores its side through setCurrentEventClick before posting EventClick, so
        // subscribers can tell which direction was tapped.
        holderRoad.ivEventL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentEventClick("ES");
                EventBus.getDefault().post(new EventClick(customSectionDataBean));
            }
        });

        holderRoad.ivEventR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentEventClick("WN");
                EventBus.getDefault().post(new EventClick(customSectionDataBean));
            }
        });
    }

    /**
     * 照相機.
     */
    private void setCctv(final BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // A non-empty camera string shows that side's camera icon. As with signs, the getters must
        // return non-null strings.
        if (!customSectionDataBean.getCctvES().equalsIgnoreCase("")) {
            holderRoad.ivCctvL.setVisibility(View.VISIBLE);
        } else {
            holderRoad.ivCctvL.setVisibility(View.INVISIBLE);
        }

        if (!customSectionDataBean.getCctvWN().equalsIgnoreCase("")) {
            holderRoad.ivCctvR.setVisibility(View.VISIBLE);
        } else {
            holderRoad.ivCctvR.setVisibility(View.INVISIBLE);
        }

        // setCurrentCctvClick records the tapped side on the item before CctvClick is posted.
        holderRoad.ivCctvL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentCctvClick("ES");
                EventBus.getDefault().post(new CctvClick(customSectionDataBean));
            }
        });

        holderRoad.ivCctvR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSectionDataBean.setCurrentCctvClick("WN");
                EventBus.getDefault().post(new CctvClick(customSectionDataBean));
            }
        });
    }

    /**
     * 車輛資訊.
     */
    private void setCar(final BambooFigure customSectionDataBean, ViewHolderRoad holderRoad) {
        // At most one car icon shows, and only while the traffic fragment reports track mode. When
        // carES and carWN are both "1", the ES branch wins and only the left car appears. Example:
        // a carES of "0", a carWN of "1" and track mode on give right visible and left invisible.
        if (customSectionDataBean.getCarES().equalsIgnoreCase("1") && TrafficConditionsFragment.isTrackMode()) {
            holderRoad.ivCarL.setVisibility(View.VISIBLE);
            holderRoad.ivCarR.setVisibility(View.INVISIBLE);
        } else if (customSectionDataBean.getCarWN().equalsIgnoreCase("1") && TrafficConditionsFragment.isTrackMode()) {
            holderRoad.ivCarR.setVisibility(View.VISIBLE);
            holderRoad.ivCarL.setVisibility(View.INVISIBLE);
        } else {
            holderRoad.ivCarL.setVisibility(View.INVISIBLE);
            holderRoad.ivCarR.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebinds every row so car and incident icons are read afresh from the current items; the list
     * itself is not replaced.
     */
    public void notify_car_and_inc() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the three enum ordinals, and getItemViewType
        // returns only those.
        RecyclerView.ViewHolder holder = null;
        // Each row kind has its own layout. Inflating with attachToRoot false leaves attaching the
        // view to RecyclerView.
        if (viewType == ITEM_TYPE.TYPE_TITLE.ordinal()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_traffic_list_item, parent, false);
            holder = new ViewHolderTitle(v);
        } else if (viewType == ITEM_TYPE.TYPE_ROAD.ordinal()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_traffic_list_item_road, parent, false);
            holder = new ViewHolderRoad(v);
        } else if (viewType == ITEM_TYPE.TYPE_BOTTOM.ordinal()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_section_traffic_footer, parent, false);
            holder = new ViewHolderBottom(v);
        }
        return holder;
    }

    // 產生1到99的亂數
    private String getRanDom() {
        return String.valueOf((int) (Math.random() * 99.0 + 1.0));
    }

    /**
     * View type ints are these ordinals, taken the same way in getItemViewType and
     * onCreateViewHolder, so the two stay in step if the constants are reordered.
     */
    public enum ITEM_TYPE {
        TYPE_TITLE, TYPE_ROAD, TYPE_BOTTOM
    }

    /**
     * ButterKnife.bind fills these annotated fields through the matching _ViewBinding class, so
     * every listed id must exist in section_traffic_list_item.
     */
    static class ViewHolderTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_road_name)
        TextView tvRoadName;

        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.iv_road)
        ImageView ivRoad;

        @BindView(R.id.iv_weather)
        ImageView ivWeather;

        @BindView(R.id.iv_arrow_l)
        ImageView iv_T_L_Arrow;

        @BindView(R.id.iv_arrow_r)
        ImageView iv_T_R_Arrow;
        @BindView(R.id.iv_change_replace_l)
        ImageView ivChangeReplaceL;
        @BindView(R.id.iv_change_replace_r)
        ImageView ivChangeReplaceR;

        ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Looks up its single text view directly with findViewById instead of through ButterKnife. If
     * tv_footer is missing from the layout, tvFooter is null.
     */
    static class ViewHolderBottom extends RecyclerView.ViewHolder {
        TextView tvFooter;

        public ViewHolderBottom(View itemView) {
            super(itemView);
            tvFooter = itemView.findViewById(R.id.tv_footer);
        }
    }

    /**
     * Holds sixteen views from section_traffic_list_item_road. Each side of the road has its own
     * speed text and background, arrow, exit, sign, incident, camera and car view.
     */
    static class ViewHolderRoad extends RecyclerView.ViewHolder {
        //速度
        @BindView(R.id.tv_l_speed)
        TextView tvSpeedL;
        @BindView(R.id.tv_r_speed)
        TextView tvSpeedR;

        @BindView(R.id.ll_l_speed_bg)
        LinearLayout llLSpeedBg;
        @BindView(R.id.ll_r_speed_bg)
        LinearLayout llRSpeedBg;

        //速度-箭頭
        @BindView(R.id.iv_l_arrow)
        ImageView iv_S_L_Arrow;

        @BindView(R.id.iv_r_arrow)
        ImageView iv_S_R_Arrow;

        //出口匝道
        @BindView(R.id.iv_exitrate_l)
        ImageView iv_L_ExitRate;

        @BindView(R.id.iv_exitrate_r)
        ImageView iv_R_ExitRate;


        //可變標誌
        @BindView(R.id.iv_cms_l_road)
        ImageView ivCmsRoadL;
        @BindView(R.id.iv_cms_r_road)
        ImageView ivCmsRoadR;

        //事件
        @BindView(R.id.iv_event_l)
        ImageView ivEventL;
        @BindView(R.id.iv_event_r)
        ImageView ivEventR;

        //照相機
        @BindView(R.id.cctv_l)
        ImageView ivCctvL;
        @BindView(R.id.cctv_r)
        ImageView ivCctvR;

        //車
        @BindView(R.id.iv_car_l)
        ImageView ivCarL;
        @BindView(R.id.iv_car_r)
        ImageView ivCarR;

        ViewHolderRoad(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);}                }
}
