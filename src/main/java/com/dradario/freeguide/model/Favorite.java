/*
 * Serialized by Gson as a JSON object with FW, THB and SA members, each wrapping the lists passed
 * to the constructor. FW and THB each nest cctv and cms string lists, while SA nests an integer
 * list under its own sa key, giving SA:{sa:[...]}.
 */
package com.dradario.freeguide.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

//收藏项目传给server的model
public class Favorite {

    @SerializedName("FW")
    Fw FW;
    @SerializedName("THB")
    Thb THB;
    @SerializedName("SA")
    Sa SA;

    /**
     * Lists are stored by reference, not copied, so later changes to them show up in the
     * serialized output.
     */
    public Favorite(ArrayList<String> fcctv, ArrayList<String> fcms, ArrayList<String> tcctv, ArrayList<String> tcms, ArrayList<Integer> sa) {
        this.FW = new Fw(fcctv, fcms);
        this.THB = new Thb(tcctv, tcms);
        this.SA = new Sa(sa);
    }

    public class Fw {
        @SerializedName("cctv")
        ArrayList<String> cctv;
        @SerializedName("cms")
        ArrayList<String> cms;

        public Fw(ArrayList<String> fcctv, ArrayList<String> fcms) {
            this.cctv = fcctv;
            this.cms = fcms;
        }
    }

    public class Thb {
        @SerializedName("cctv")
        ArrayList<String> cctv;
        @SerializedName("cms")
        ArrayList<String> cms;

        public Thb(ArrayList<String> tcctv, ArrayList<String> tcms) {
            this.cctv = tcctv;
            this.cms = tcms;
        }
    }

    public class Sa {
        @SerializedName("sa")
        ArrayList<Integer> sa;

        public Sa(ArrayList<Integer> sa) {
            this.sa = sa;
        }

    }
}
