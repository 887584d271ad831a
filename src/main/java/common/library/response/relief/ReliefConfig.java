/*
 * Holds one relief configuration entry: integer id, ch and line, and string fields for action,
 * group labels, direction, area type, gotomap and the alternatives. It is Serializable and its
 * getters and setters store and return values unchanged.
 */
package common.library.response.relief;

import java.io.Serializable;
import java.util.Locale;

public class ReliefConfig implements Serializable {
  private int id;
  private int ch;
  private String action;
  private String group_label;
  private String direction;
  private String area_type;
  private String gotomap;
  private String group_label_web;
  private String alternative_web;
  private String alternative;
  private int line;

  public int getId() {
    return id;
  }

  public int getCh() {
    return ch;
  }

  public int getLine() {
    return line;
  }

  public String getAction() {
    return action;
  }

  public String getGroup_label() {
    return group_label;
  }

  public String getAlternative() {
    return alternative;
  }

  public String getDirection() {
    return direction;
  }

  public String getArea_type() {
    return area_type;
  }

  public String getGotomap() {
    return gotomap;
  }

  public String getGroup_label_web() {
    return group_label_web;
  }

  public String getAlternative_web() {
    return alternative_web;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setCh(int ch) {
    this.ch = ch;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setGroup_label(String group_label) {
    this.group_label = group_label;
  }

  public void setAlternative(String alternative) {
    this.alternative = alternative;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public void setArea_type(String area_type) {
    this.area_type = area_type;
  }

  public void setGotomap(String gotomap) {
    this.gotomap = gotomap;
  }

  public void setGroup_label_web(String group_label_web) {
    this.group_label_web = group_label_web;
  }

  public void setAlternative_web(String alternative_web) {
    this.alternative_web = alternative_web;
  }

  public void setLine(int line) {
    this.line = line;
  }

  /**
   * Formats only group_label, ch, direction and alternative_web; id, action, line and the other
   * strings are left out. Locale.US keeps the text independent of the default locale. A null
   * string prints as "null", so ch 3 with label "A" and nothing else set gives "label A, ch 3 ,
   * dir null, alternative_web null".
   */
  @Override
  public String toString() {
    return String.format(Locale.US,
            "label %s, ch %s , dir %s, alternative_web %s", group_label, ch,
            direction, alternative_web);
  }

}
