/*
 * Holds a list of full-screen ad items plus a status flag, and decides for each item whether it
 * should be shown right now. FullADItem can be passed between Android components as a Parcelable,
 * so its constructor from a Parcel and writeToParcel must keep the same field order. A caller asks
 * shouldShow with its own watched flag. That method checks the frequency first, then the weekday
 * cycle through isInPublishCycleToday and getCurrentDayOfWeek, and only then the watched flag.
 * isExpired is separate from shouldShow and compares the end date against the current time through
 * TimeUtil.
 */
package common.library.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dradario.freeguide.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullADResponse {
    private ArrayList<FullADItem> response;
    private boolean status;

    public ArrayList<FullADItem> getResponse() {
        return response;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One ad entry. Every field can be set through a setter or restored from a Parcel;
     * publish_cycle and publish_frequency drive the show rules below.
     */
    public static class FullADItem implements Parcelable {
        private int id;
        private int url_link;
        private String title;
        private String publish_start_date;
        private String publish_end_date;
        private String media_tw = "";
        private String yt_id;
        private List<String> publish_cycle;     // 播放星期：["mon","tue",...] 或 ["daily"]
        private String publish_frequency;       // 播放頻率：once / continuous

        public FullADItem() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every later value into the wrong field. The "" default of media_tw is replaced
         * here by whatever was written, including null.
         */
        protected FullADItem(Parcel in) {
            id = in.readInt();
            url_link = in.readInt();
            title = in.readString();
            publish_start_date = in.readString();
            publish_end_date = in.readString();
            media_tw = in.readString();
            yt_id = in.readString();
            publish_cycle = in.createStringArrayList();
            publish_frequency = in.readString();
        }

        /**
         * Lets Android rebuild FullADItem objects and arrays from a Parcel, delegating each item
         * to the protected Parcel constructor.
         */
        public static final Creator<FullADItem> CREATOR = new Creator<FullADItem>() {
            @Override
            public FullADItem createFromParcel(Parcel in) {
                return new FullADItem(in);
            }

            @Override
            public FullADItem[] newArray(int size) {
                return new FullADItem[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getMedia_tw() {
            return media_tw;
        }

        public String getPublish_end_date() {
            return publish_end_date;
        }

        /**
         * A null or empty end date means the item never expires. Otherwise the result is the
         * negation of TimeUtil.isDateOneBigger(end date, current time, pattern), with both strings
         * in PATTERN_DASH_YMDHms.
         */
        public boolean isExpired(){
            if(this.publish_end_date != null && this.publish_end_date.length() !=0){
                return !TimeUtil.isDateOneBigger(this.publish_end_date,TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms),TimeUtil.PATTERN_DASH_YMDHms);
            }
            return false;
        }

        public String getPublish_start_date() {
            return publish_start_date;
        }

        public String getTitle() {
            return title;
        }

        public int getUrl_link() {
            return url_link;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUrl_link(int url_link) {
            this.url_link = url_link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPublish_start_date(String publish_start_date) {
            this.publish_start_date = publish_start_date;
        }

        public void setPublish_end_date(String publish_end_date) {
            this.publish_end_date = publish_end_date;
        }

        public void setMedia_tw(String media_tw) {
            this.media_tw = media_tw;
        }

        @Override
        public String toString() {
            return "FullADItem{" +
                    "id=" + id +
                    ", url_link=" + url_link +
                    ", title='" + title + '\'' +
                    ", publish_start_date='" + publish_start_date + '\'' +
                    ", publish_end_date='" + publish_end_date + '\'' +
                    ", media_tw='" + media_tw + '\'' +
                    ", yt_id='" + yt_id + '\'' +
                    ", publish_cycle=" + publish_cycle +
                    ", publish_frequency='" + publish_frequency + '\'' +
                    '}';
        }

        public String getYtID() {
            return yt_id;
        }

        /**
         * True only for a non-null, non-empty yt_id; a blank string of spaces still counts as a
         * YouTube item.
         */
        public boolean isYt() {
            return yt_id != null && !yt_id.isEmpty();
        }

        public void setyt_id(String yt_id) {
            this.yt_id = yt_id;
        }

        public List<String> getPublish_cycle() {
            return publish_cycle;
        }

        public void setPublish_cycle(List<String> publish_cycle) {
            this.publish_cycle = publish_cycle;
        }

        public String getPublish_frequency() {
            return publish_frequency;
        }

        public void setPublish_frequency(String publish_frequency) {
            this.publish_frequency = publish_frequency;
        }

        /**
         * 檢查廣告是否在發布週期內
         * @return true=在週期內或無週期限制, false=不在週期內
         */
        public boolean isInPublishCycleToday() {
            // Null and empty lists are treated alike, so clearing the cycle to either value
            // removes the weekday limit.
            if (publish_cycle == null || publish_cycle.isEmpty()) {
                return true;  // 無週期限制，永遠顯示
            }
            // "daily" anywhere in the list overrides any weekday entries beside it.
            if (publish_cycle.contains("daily")) {
                return true;  // 每天播放
            }
            String today = getCurrentDayOfWeek();
            // The match is an exact, case-sensitive List.contains, so an entry of "Mon" never
            // matches the "mon" produced below.
            return publish_cycle.contains(today);
        }

        /**
         * 取得今天是星期幾（英文小寫三字母）
         */
        private String getCurrentDayOfWeek() {
            // Reads the device's default time zone and locale through Calendar.getInstance, so the
            // weekday follows the phone's clock, not the server's.
            Calendar cal = Calendar.getInstance();
            switch (cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY: return "mon";
                case Calendar.TUESDAY: return "tue";
                case Calendar.WEDNESDAY: return "wed";
                case Calendar.THURSDAY: return "thu";
                case Calendar.FRIDAY: return "fri";
                case Calendar.SATURDAY: return "sat";
                case Calendar.SUNDAY: return "sun";
                // DAY_OF_WEEK only yields the seven constants above, so this branch is reached
                // only for a value outside them.
                default: return "sun";
            }
        }

        /**
         * 檢查廣告是否應該顯示
         * @param isWatched 是否已觀看過
         * @return true=應該顯示, false=不應該顯示
         */
        public boolean shouldShow(boolean isWatched) {
            // 如果沒有 frequency 設定，使用舊邏輯
            if (publish_frequency == null || publish_frequency.isEmpty()) {
                // 舊邏輯：沒看過才顯示
                Log.d("FullADItem", "  [shouldShow] publish_frequency 為空，使用舊邏輯: !isWatched=" + !isWatched);
                // With no frequency set, neither the cycle nor the expiry date is consulted here;
                // only the watched flag decides.
                return !isWatched;
            }

            // 檢查是否在發布週期內
            boolean inCycle = isInPublishCycleToday();
            // getCurrentDayOfWeek is called a second time just for the log text, so near midnight
            // the logged day can differ from the one the check used.
            Log.d("FullADItem", "  [shouldShow] 是否在發布週期內: " + inCycle + " (今天=" + getCurrentDayOfWeek() + ")");
            if (!inCycle) {
                Log.d("FullADItem", "  [shouldShow] 不在發布週期內，不顯示");
                // Example: publish_cycle ["mon","wed"] with frequency "once" on a Tuesday returns
                // false here even if isWatched is false.
                return false;
            }

            // 檢查頻率
            if ("once".equalsIgnoreCase(publish_frequency)) {
                // 一次性：未看過才顯示
                boolean result = !isWatched;
                // The frequency match ignores case, so "ONCE" also lands in this branch.
                Log.d("FullADItem", "  [shouldShow] 頻率=once, 結果: " + result + " (isWatched=" + isWatched + ")");
                return result;
            } else if ("continuous".equalsIgnoreCase(publish_frequency)) {
                // 連續播放：在週期內就顯示（不管看過沒）
                Log.d("FullADItem", "  [shouldShow] 頻率=continuous, 在週期內即顯示: true");
                // A continuous item is shown on every in-cycle day, whatever the watched flag.
                return true;
            } else {  // 其他頻率
                // 未看過才顯示
                Log.d("FullADItem", "  [shouldShow] 未知頻率，使用預設邏輯: !isWatched=" + !isWatched);
                // Any frequency other than once or continuous falls back to the same rule as once.
                return !isWatched;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must mirror FullADItem(Parcel); a new field needs to be added at the
            // same position in both.
            dest.writeInt(id);
            dest.writeInt(url_link);
            dest.writeString(title);
            dest.writeString(publish_start_date);
            dest.writeString(publish_end_date);
            dest.writeString(media_tw);
            dest.writeString(yt_id);
            // Written as a list so createStringArrayList can read it back; a null list comes back
            // as null, which isInPublishCycleToday treats as no limit.
            dest.writeStringList(publish_cycle);
            dest.writeString(publish_frequency);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }
    }
}
