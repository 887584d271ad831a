/*
 * Holds news items with status, mobile and action flags. Besides plain fields, NewsItem gives two
 * sort keys, one from type and one from importance, and a display range built from its start and
 * end dates. Callers combine these keys to order items.
 */
package common.library.response;

import com.dradario.freeguide.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NewsInfoResponse {
    private boolean mobile;
    private boolean status;
    private String action;
    private ArrayList<NewsItem> response;

    public String getAction() {
        return action;
    }

    public ArrayList<NewsItem> getResponse() {
        return response;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isStatus() {
        return status;
    }

    public static class NewsItem {
        private int id;
        private int is_read;
        private String media_tw;
        private String type = "";
        private String importance;
        private String title_tw;
        private String publish_start_date;
        private String publish_end_date;
        private String url_link;
        /**
         * -1 is the marker for not yet computed. getImportance_sort fills it on first use and
         * keeps it after that.
         */
        private int importance_sort = -1;//重要性排序，於本地依 importance 計算
        private String content_tw;

        public String getContent_tw() {
            // Null becomes "", so callers can show or test the content without a null check.
            if (content_tw == null) {
                return "";
            }
            return content_tw;
        }

        public void setContent_tw(String content_tw) {
            this.content_tw = content_tw;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImportance() {
            return importance;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getMedia_tw() {
            return media_tw;
        }

        public void setMedia_tw(String media_tw) {
            this.media_tw = media_tw;
        }

        public String getPublish_end_date() {
            return publish_end_date;
        }

        public void setPublish_end_date(String publish_end_date) {
            this.publish_end_date = publish_end_date;
        }

        public String getPublish_start_date() {
            return publish_start_date;
        }

        public void setPublish_start_date(String publish_start_date) {
            this.publish_start_date = publish_start_date;
        }

        public String getTitle_tw() {
            return title_tw;
        }

        public void setTitle_tw(String title_tw) {
            this.title_tw = title_tw;
        }

        public String getType() {
            return type;
        }

        /**
         * 获取 type 对应的排序优先级
         *
         * @return 排序优先级（值越小优先级越高）
         */
        public int getTypeOrder() {
            // Lower value sorts first. Example: type "封閉" gives 1 and sorts after "系統" (0). The
            // default "" and any unknown type give 3.
            if ("系統".equals(type)) {
                return 0; // type 为 "系統" 的排在最前
            } else if ("封閉".equals(type)) {
                return 1; // type 为 "封閉" 的排在第二
            } else if ("疏運".equals(type)) {
                return 2; // type 为 "疏運" 的排在第三
            } else {
                return 3; // 其他 type 排在最后
            }
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl_link() {
            return url_link;
        }

        public void setUrl_link(String url_link) {
            this.url_link = url_link;
        }

        public int getImportance_sort() {
            // Computed once, then cached. setImportance does not reset the cache, so changing
            // importance after the first call keeps the old rank; setImportance_sort(-1) forces a
            // recompute.
            if (importance_sort == -1) {
                // Needs a non-null importance when the cache is empty. "高" gives 0, "中" gives 1,
                // and anything else, including "", gives 2.
                if (importance.equals("高")) {
                    importance_sort = 0;
                } else if (importance.equals("中")) {
                    importance_sort = 1;
                } else {
                    importance_sort = 2;
                }
            }
            return importance_sort;
        }

        public void setImportance_sort(int importance_sort) {
            this.importance_sort = importance_sort;
        }

        public String getTime() {
            // Both dates are cut from PATTERN_DASH_YMDHms down to PATTERN_DASH_YMD. A date that
            // fails to parse becomes "", so both failing gives " ~ ".
            String sourcedateString = formatTime(publish_start_date, TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);
            String enddateString = formatTime(publish_end_date, TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);
            return sourcedateString + " ~ " + enddateString;
        }


        private String formatTime(String time, String srcPattern, String destPattern) {
            // A new SimpleDateFormat is made on each call, so no formatter instance is shared
            // between calls or threads.
            SimpleDateFormat formatter = new SimpleDateFormat(srcPattern, Locale.TAIWAN);
            String dateString = "";
            Date date;
            try {
                date = formatter.parse(time);
                formatter = new SimpleDateFormat(destPattern, Locale.TAIWAN);
                dateString = formatter.format(date);

            } catch (ParseException e) {
                // A parse failure is only printed; dateString keeps its initial "" and is
                // returned.
                e.printStackTrace();
            }
            return dateString;
        }

        @Override
        public String toString() {
            return "NewsItem{" +
                    "id=" + id +
                    ", is_read=" + is_read +
                    ", type='" + type + '\'' +
                    ", importance='" + importance + '\'' +
                    ", title_tw='" + title_tw + '\'' +
                    ", publish_start_date='" + publish_start_date + '\'' +
                    ", importance_sort=" + importance_sort +
                    '}';
        }
    }
}
