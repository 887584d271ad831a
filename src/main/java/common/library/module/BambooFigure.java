/*
 * Models one point on a freeway strip drawing, either an interchange or a section, built from an
 * interchange item and then filled with per-direction data for the ES and WN bounds. Most
 * per-direction data sits in paired fields: labels, incident lists, relief lists, rate items and
 * speeds. Setting a rate item also derives that direction's speed, and the mile getters read from
 * that rate item, so setRateItemES/WN must run before getStartMile/getEndMile for the same
 * direction. Many string getters turn null into "", "0", "-1" or "ES", so callers get a fallback
 * in place of null.
 */
package common.library.module;

import com.socks.library.KLog;

import common.enums.WeatherIcon;
import common.library.response.IncidentEventResponse;
import common.library.response.interchange.InterchangeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.sectiontraffic.SectionRateResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization walks every non-transient field, so each ReliefConfig, EventBean and RateItems
 * held here must itself be serializable, or writing the object throws NotSerializableException.
 */
public class BambooFigure implements Serializable {
    /**
     * Set from the constructor flag; only "i" makes the constructor copy coordinates, direction,
     * paths, exits and merge target, and any other flag keeps just the shared name and mile
     * fields.
     */
    private String type;//Interchange or section
    private String freewayId;
    private String expresswayId;//兩條之后接的最小Fwy Id，同理，該高速的最小端点亦然
    private String shortName;//短名稱
    private String fullName;//全名
    private String englishName;//英文名
    /**
     * After the item constructor this is the source display_mile times 1000; setKTypeMileage then
     * adds onto it rather than replacing it.
     */
    private int mileage;//里程
    private String locationId;
    /**
     * Starts as the rounded-up thousandth of the source mileage, but for flag "i" the constructor
     * overwrites it with the source display_mile unchanged.
     */
    private int display_mile;
    private String btES;//BoundType ES
    private String btWN;//BoundType WN
    //客戶端做繪制使用的屬性 start
    private int isMainPoint;//0 是全實心圓，1是 中間為空心的 圓
    private double longitude;//經度
    private double latitude;//緯度
    //end
    private int directionId;
    private String city;//城市
    private String carES;//十瞬速ES
    private String carWN;//十瞬速WN
    /**
     * Starts as ""; the getter also turns null into "", so a null set here still reads back as "".
     */
    private String cctvES = "";//B字ES
    private String cctvWN = "";//B字WN
    private String cmsES = "";//C字ES
    private String cmsWN = "";//C字WN
    /**
     * Starts empty and is swapped whole by setIncidentES, never appended to; setting null makes
     * the getter return null.
     */
    private ArrayList<IncidentEventResponse.EventBean> incidentListES = new ArrayList<IncidentEventResponse.EventBean>();//紅色小圓圈ES
    private ArrayList<IncidentEventResponse.EventBean> incidentListWN = new ArrayList<IncidentEventResponse.EventBean>();//紅色小圓圈WN
    private String reliefES = "";//綠色小三角ES
    private String reliefWN = "";//綠色小三角WN
    /**
     * Starts empty and grows one entry per setReliefListES call; nothing shown here removes
     * entries.
     */
    private ArrayList<ReliefConfig> reliefListES = new ArrayList<ReliefConfig>();
    private ArrayList<ReliefConfig> reliefListWN = new ArrayList<ReliefConfig>();
    //绘制橙色路段用
    private SectionRateResponse.RateItems rateItemES = null;//橙色小三角ES
    private SectionRateResponse.RateItems rateItemWN = null;//橙色小三角WN



    /**
     * Speeds start unset, so the getters report the missing-speed marker until a rate item
     * replaces them.
     */
    private String speedES = null;//平均速度ES
    private String speedWN = null;//平均速度WN
    /**
     * Defaults to "0", but the "i" constructor overwrites it with the source value, which may be
     * null; the getter turns null back into "0".
     */
    private String exit1DirectionId = "0";
    private String exit2DirectionId = "0";
    /**
     * Unlike the exit ids, its getter returns the stored value as is, so null from the source
     * reaches callers.
     */
    private String mergeToLocationId = "0";//首个合并目标路段Id
    private String sub1DirectionId;//当前路段关联的path的方向ID
    private String sub1Path;//当前路段关联的path
    private String sub2DirectionId;//当前路段关联的最近path的方向ID
    private String sub2Path;//当前路段关联的最近path
    /**
     * Filled by setCurrentReliefClick, which appends the chosen direction's relief list on each
     * call, so repeated calls add the same entries again.
     */
    private ArrayList<ReliefConfig> currentClickReliefConfig = new ArrayList<ReliefConfig>();
    private String currentCctvClick;//当前路段 B字 选中的为 ES 或者 WN
    private String currentCmsClick;//当前路段 C字 选中的为 ES 或者 WN
    private String currentEventClick;//当前路段 紅色小圓點 选中的为 ES 或者 WN
    private String currentReliefClick;//当前路段 绿色小三角 选中的为 ES 或者 WN
    private String currentBtClick;//当前路段 R字 选中的为 ES 或者 WN
    private int isInCctv;//此路段 有无视频，将以此判断 点击后的跳转
    private String interWayId;//绿色的为 端点

    private String weatherValue;//客户端 自定义的天气值

    private String kmType;//0或空 为混合模式
    private String userMile;//用于功能無需Q范圍內的記錄匯報

    private String interchange_id = "";

    private String speedExitES;//出口的SpeedEs
    private String speedExitWN;//出口的SpeedWN

    private String gotomap;

    public BambooFigure() {
    }

    /**
     * flg is dereferenced with equals, so a null flag throws NullPointerException before any "i"
     * field is copied.
     */
    public BambooFigure(InterchangeResponse.InterchangeItem data, String flg) {
        this.type = flg;
        this.freewayId = data.getFreewayid();
        this.expresswayId = data.getExpresswayid();
        this.shortName = data.getShortname();
        this.fullName = data.getFullname();
        this.englishName = data.getEnglishname();
        // The source display value becomes the stored mileage: display_mile 12 gives mileage
        // 12000.
        this.mileage = data.getDisplay_mile() * 1000;
        this.locationId = data.getLocationid();
        // The source mileage is scaled down by 1000 and rounded up: mileage 12345 gives 12.345,
        // ceil gives 13.
        this.display_mile = (int) Math.ceil(data.getMileage() * 0.001);
        if (flg.equals("i")) {
            this.longitude = data.getLongitude();
            this.latitude = data.getLatitude();
            // The direction id arrives as text; a null or non-numeric value throws
            // NumberFormatException here and no object is built.
            this.directionId = Integer.parseInt(data.getDirectionid());
            this.city = data.getCity();
            this.expresswayId = data.getExpresswayid();
            this.sub1DirectionId = data.getSub1directionid();
            this.sub1Path = data.getSub1path();
            this.sub2DirectionId = data.getSub2directionid();
            this.sub2Path = data.getSub2path();
            this.exit1DirectionId = data.getExit1directionid();
            this.exit2DirectionId = data.getExit2directionid();
            this.mergeToLocationId = data.getMergetolocationid();
            // Replaces the rounded value from above, so for mileage 12345 and display_mile 12 an
            // "i" point ends with display_mile 12, not 13.
            this.display_mile = data.getDisplay_mile();//KM
            this.interchange_id = data.getInterchange_id();
        }
    }


    /**
     * Level 3 reads the display start mile and any other level reads the unit milepost; the chosen
     * direction's rate item must already be set or this throws NullPointerException.
     */
    public int getStartMile(boolean isLevel3, boolean isES) {

        if (isES)
            return isLevel3 ? rateItemES.getDisplayStartMile() : rateItemES.getUnit_from_milepost();
        else
            return isLevel3 ? rateItemWN.getDisplayStartMile() : rateItemWN.getUnit_from_milepost();
    }

    /**
     * Same selection as getStartMile, reading end values: display end mile at level 3, unit end
     * milepost otherwise.
     */
    public int getEndMile(boolean isLevel3, boolean isES) {
        if (isES)
            return isLevel3 ? rateItemES.getDisplayEndMile() : rateItemES.getUnit_end_milepost();
        else
            return isLevel3 ? rateItemWN.getDisplayEndMile() : rateItemWN.getUnit_end_milepost();
    }


    /**
     * Stores the item and derives speedES from it in one step: level 3 takes the section average
     * speed text, other levels turn the numeric unit average into text, so unit speed 0 becomes
     * "0" and getSpeedES then reports "65535". A null item throws NullPointerException after the
     * field is already set.
     */
    public void setRateItemES(SectionRateResponse.RateItems rateItemES, boolean isLevel3) {
        this.rateItemES = rateItemES;
        speedES = isLevel3 ? rateItemES.getSection_average_speed() : String.valueOf(rateItemES.getUnit_average_speed());
    }

    public SectionRateResponse.RateItems getRateItemWN() {
        return rateItemWN;
    }

    /**
     * Mirrors setRateItemES for the WN bound, deriving speedWN the same way.
     */
    public void setRateItemWN(SectionRateResponse.RateItems rateItemWN, boolean isLevel3) {
        this.rateItemWN = rateItemWN;
        this.speedWN = isLevel3 ? rateItemWN.getSection_average_speed() : String.valueOf(rateItemWN.getUnit_average_speed());
    }

    public String getInterchange_id() {
        return interchange_id;
    }

    public void setInterchange_id(String interchange_id) {
        this.interchange_id = interchange_id;
    }

    public String getBtES() {
        return btES == null ? "" : btES;
    }

    public void setBtES(String btES) {
        this.btES = btES;
    }

    public String getBtWN() {
        return btWN == null ? "" : btWN;
    }

    public void setBtWN(String btWN) {
        this.btWN = btWN;
    }

    public String getCarES() {
        return carES == null ? "" : carES;
    }

    public void setCarES(String carES) {
        this.carES = carES;
    }

    public String getCarWN() {
        return carWN == null ? "" : carWN;
    }

    public void setCarWN(String carWN) {
        this.carWN = carWN;
    }

    public String getCctvES() {
        return cctvES == null ? "" : cctvES;
    }

    public void setCctvES(String cctvES) {
        this.cctvES = cctvES;
    }

    public String getCctvWN() {
        return cctvWN == null ? "" : cctvWN;
    }

    public void setCctvWN(String cctvWN) {
        this.cctvWN = cctvWN;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCmsES() {
        return cmsES == null ? "" : cmsES;
    }

    public void setCmsES(String cmsES) {
        this.cmsES = cmsES;
    }

    public String getCmsWN() {
        return cmsWN == null ? "" : cmsWN;
    }

    public void setCmsWN(String cmsWN) {
        this.cmsWN = cmsWN;
    }

    public String getCurrentBtClick() {
        return currentBtClick;
    }

    public void setCurrentBtClick(String currentBtClick) {
        this.currentBtClick = currentBtClick;
    }

    public String getCurrentCctvClick() {
        // An unset selection reads as "ES", the same default as the other click getters except
        // currentBtClick, which returns null as stored.
        return currentCctvClick == null ? "ES" : currentCctvClick;
    }

    public void setCurrentCctvClick(String currentCctvClick) {
        this.currentCctvClick = currentCctvClick;
    }

    public String getCurrentCmsClick() {
        return currentCmsClick == null ? "ES" : currentCmsClick;
    }

    public void setCurrentCmsClick(String currentCmsClick) {
        this.currentCmsClick = currentCmsClick;
    }

    public String getCurrentEventClick() {
        return currentEventClick == null ? "ES" : currentEventClick;
    }

    public void setCurrentEventClick(String currentEventClick) {
        this.currentEventClick = currentEventClick;
    }

    public String getCurrentReliefClick() {
        return currentReliefClick == null ? "ES" : currentReliefClick;
    }

    /**
     * Matches getCurrentReliefClick: null counts as ES, and any stored value other than "ES"
     * counts as WN.
     */
    public boolean isCurrentReliefClickES() {//未選時視為ES
        return currentReliefClick == null || currentReliefClick.equals("ES");
    }

    public void setCurrentReliefClick(String currentReliefClick) {
        this.currentReliefClick = currentReliefClick;
        // A null argument throws NullPointerException after the field is set; any value other than
        // "ES" picks the WN list, and the chosen list is appended, not copied in place of the old
        // contents.
        currentClickReliefConfig.addAll((currentReliefClick.equals("ES") ? reliefListES : reliefListWN));
    }

    /**
     * Returns the live list field itself, so changes made by the caller show up in this object.
     */
    public ArrayList<ReliefConfig> getCurrentReliefConfig() {
        return isCurrentReliefClickES() ? reliefListES : reliefListWN;
    }

    public int getDirectionId() {
        return directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public int getDisplay_mile() {
        return display_mile;
    }

    public void setDisplay_mile(int display_mile) {
        this.display_mile = display_mile;
    }

    public String getEnglishName() {
        return englishName == null ? "" : englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getExit1DirectionId() {
        // Null reads as "0", the same fallback the constructor default uses.
        return exit1DirectionId == null ? "0" : exit1DirectionId;
    }

    public void setExit1DirectionId(String exit1DirectionId) {
        this.exit1DirectionId = exit1DirectionId;
    }

    public String getExit2DirectionId() {
        return exit2DirectionId == null ? "0" : exit2DirectionId;
    }

    public void setExit2DirectionId(String exit2DirectionId) {
        this.exit2DirectionId = exit2DirectionId;
    }

    /**
     * Expressway and freeway ids fall back to "0" when null, while names fall back to "".
     */
    public String getExpresswayId() {
        return expresswayId == null ? "0" : expresswayId;
    }

    public void setExpresswayId(String expresswayId) {
        this.expresswayId = expresswayId;
    }

    public String getFreewayId() {
        return freewayId == null ? "0" : freewayId;
    }

    public void setFreewayId(String freewayId) {
        this.freewayId = freewayId;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public ArrayList<IncidentEventResponse.EventBean> getIncidentListES() {
        return incidentListES;
    }

    /**
     * Replaces the whole ES incident list with the caller's list object.
     */
    public void setIncidentES(ArrayList<IncidentEventResponse.EventBean> incidentListES) {
        this.incidentListES = incidentListES;
    }

    public ArrayList<IncidentEventResponse.EventBean> getIncidentListWN() {
        return incidentListWN;
    }

    public void setIncidentWN(ArrayList<IncidentEventResponse.EventBean> incidentListWN) {
        this.incidentListWN = incidentListWN;
    }

    public String getInterWayId() {
        return interWayId == null ? "0" : interWayId;
    }

    public void setInterWayId(String interWayId) {
        this.interWayId = interWayId;
    }

    public int getIsInCctv() {
        return isInCctv;
    }

    public void setIsInCctv(int isInCctv) {
        this.isInCctv = isInCctv;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMergeToLocationId() {
        return mergeToLocationId;
    }

    public void setMergeToLocationId(String mergeToLocationId) {
        this.mergeToLocationId = mergeToLocationId;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    /**
     * Adds to the current mileage instead of setting it: mileage 12000 plus 500 gives 12500.
     */
    public void setKTypeMileage(int mile) {//k字的
        this.mileage += mile;
    }

    public String getUserMile() {
        return userMile;
    }

    public void setUserMile(String userMile) {
        this.userMile = userMile;
    }

    public String getReliefES() {
        return reliefES == null ? "" : reliefES;
    }

    public void setReliefES(String reliefES) {
        this.reliefES = reliefES;
    }

    public ArrayList<ReliefConfig> getReliefListES() {
        return reliefListES;
    }

    /**
     * Despite its setter name this appends one config to the ES list and logs it through KLog at
     * warning level; a null config is logged and added as a null entry.
     */
    public void setReliefListES(ReliefConfig reliefConfig) {//小綠三角ES
        KLog.w("","reliefRoad :"+reliefConfig);
        this.reliefListES.add(reliefConfig);
    }

    public String getReliefWN() {
        return reliefWN == null ? "" : reliefWN;
    }

    public ArrayList<ReliefConfig> getReliefListWN() {
        return reliefListWN;
    }

    public void setReliefWN(String reliefWN) {
        this.reliefWN = reliefWN;
    }

    /**
     * WN twin of setReliefListES, appending to the WN list.
     */
    public void setReliefListWN(ReliefConfig reliefConfig) {//小綠三角WN
        KLog.w("","reliefRoad :"+reliefConfig);
        this.reliefListWN.add(reliefConfig);
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Null, "0" and "65535" all come back as "65535", so callers need to check only that one value
     * for a missing speed. Before any rate item is set, "65535" is returned.
     */
    public String getSpeedES() {
        if (speedES == null || speedES.equalsIgnoreCase("0") || speedES.equalsIgnoreCase("65535"))
            return "65535";
        else
            return this.speedES;
    }

    /**
     * Same rule as getSpeedES.
     */
    public String getSpeedWN() {
        if (speedWN == null || speedWN.equalsIgnoreCase("0") || speedWN.equalsIgnoreCase("65535"))
            return "65535";
        else
            return this.speedWN;
    }

    public String getSub1DirectionId() {
        return sub1DirectionId == null ? "" : sub1DirectionId;
    }

    public void setSub1DirectionId(String sub1DirectionId) {
        this.sub1DirectionId = sub1DirectionId;
    }

    public String getSub1Path() {
        return sub1Path == null ? "" : sub1Path;
    }

    public void setSub1Path(String sub1Path) {
        this.sub1Path = sub1Path;
    }

    public String getSub2DirectionId() {
        return sub2DirectionId == null ? "" : sub2DirectionId;
    }

    public void setSub2DirectionId(String sub2DirectionId) {
        this.sub2DirectionId = sub2DirectionId;
    }

    public String getSub2Path() {
        return sub2Path == null ? "" : sub2Path;
    }

    public void setSub2Path(String sub2Path) {
        this.sub2Path = sub2Path;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeatherValue() {
        // An unset weather value reads as "-1"; weatherIcon uses the same fallback before looking
        // up the icon.
        return weatherValue == null ? "-1" : weatherValue;
    }

    /**
     * Maps the weather value to an icon through the WeatherIcon companion lookup, passing "-1"
     * when none is set.
     */
    public int weatherIcon() {
        return WeatherIcon.Companion.getWeatherIcon(weatherValue == null ? "-1" : weatherValue);
    }

    public void setWeatherValue(String weatherValue) {
        this.weatherValue = weatherValue;
    }

    public String getSpeedExitES() {
        // No fallback here: an unset exit speed returns null, unlike getSpeedES.
        return speedExitES;
    }

    public void setSpeedExitES(String speedExitES) {
        this.speedExitES = speedExitES;
    }

    public String getSpeedExitWN() {
        return speedExitWN;
    }

    public void setSpeedExitWN(String speedExitWN) {
        this.speedExitWN = speedExitWN;
    }

    public String getGotomap() {
        return gotomap;
    }

    public void setGotomap(String gotomap) {
        this.gotomap = gotomap;
    }

    @Override
    public String toString() {
        // Prints the raw speed fields, so an unset speed shows as null here even though getSpeedES
        // would return "65535"; the output ends with a newline so list dumps print one point per
        // line.
        return "BambooFigure{" +
                "shortName='" + shortName + '\'' +
                ", mileage=" + mileage +
                ", directionId=" + directionId +
                ", cctvES='" + cctvES + '\'' +
                ", cctvWN='" + cctvWN + '\'' +
                ", cmsES='" + cmsES + '\'' +
                ", cmsWN='" + cmsWN + '\'' +
                ", incidentListES=" + incidentListES +
                ", incidentListWN=" + incidentListWN +
                ", speedES='" + speedES + '\'' +
                ", speedWN='" + speedWN + '\'' +
                ", display_mile=" + display_mile +
                ", userMile='" + userMile + '\'' +
                ", interchange_id='" + interchange_id + '\'' +
                '}' + "\n";
    }
}
