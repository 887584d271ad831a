/*
 * Wraps one reply: action, version and status, plus a nested ReliefResponse that carries a list of
 * ReliefConfig entries and a list of ReliefLink entries.
 */
package common.library.response.relief;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReliefConfigResponse {

  private String action;

  private ReliefResponse response;

  private boolean status;

  private String version;

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  /**
   * version has a getter but no setter, so outside code can only read it.
   */
  public String getVersion() {
    return version;
  }

  public ReliefResponse getResponse() {
    return response;
  }

  public void setResponse(ReliefResponse response) {
    this.response = response;
  }

  public static class ReliefResponse implements Serializable {

    /**
     * The Gson annotations bind the JSON keys "reliefconfig" and "relieflink" to these lists, so
     * renaming a field does not change the key it reads.
     */
    @SerializedName("reliefconfig")
    private ArrayList<ReliefConfig> reliefconfig;

    @SerializedName("relieflink")
    private ArrayList<ReliefLink> relieflink;

    public ArrayList<ReliefConfig> getReliefconfig() {
      return reliefconfig;
    }

    public void setReliefconfig(ArrayList<ReliefConfig> reliefconfig) {
      this.reliefconfig = reliefconfig;
    }

    public ArrayList<ReliefLink> getRelieflink() {
      return relieflink;
    }

    public void setRelieflink(ArrayList<ReliefLink> relieflink) {
      this.relieflink = relieflink;
    }

  }
}
