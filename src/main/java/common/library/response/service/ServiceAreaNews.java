/*
 * Holds one notice. Setters cover id, title, both dates, link and the read flag; center and sort
 * have only getters, so they stay null and 0 unless something writes the fields directly.
 */
package common.library.response.service;

/**
 * One service area notice from the service area payload; kept in the rest area news table, where
 * is_read becomes 1 once it is opened.
 */
public class ServiceAreaNews {
    private int id;
    private String title;
    /**
     * Both dates are kept as the text received; nothing here parses or compares them.
     */
    private String start_date;
    private String end_date;
    private String link;
    private String center;
    /**
     * Stays 0 until something calls setIs_read.
     */
    private int is_read;
    private int sort;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLink() {
        return link;
    }

    public String getCenter() {
        return center;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getSort() {
        return sort;
    }
}
