/*
 * Holds weather values keyed by interchange id for one road, with only the value list exposed; the
 * ids and status have no accessors.
 */
package common.library.response;

import java.util.List;

public class WeatherInterchangeResponse {
    private String expresswayid;
    private String freewayid;
    private List<WeatherBean> response;
    private boolean status;

    public List<WeatherBean> getResponse() {
        return response;
    }

    public class WeatherBean {
        private String interchange_id;
        private String value;

        public String getInterchange_id() {
            return interchange_id;
        }

        public void setInterchange_id(String interchange_id) {
            this.interchange_id = interchange_id;
        }

        public String getValue() {
            // A null value reads as "-1", so callers get a string even when none was set.
            return value == null ? "-1" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
