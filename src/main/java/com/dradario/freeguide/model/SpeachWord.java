/*
 * Holds one piece of speech text with a priority, plus an optional milepost, time and id. Only the
 * text and priority are set by the constructor; the rest are filled in through setters.
 */
package com.dradario.freeguide.model;

public class SpeachWord {


    //TTS的文字資訊
    private String txt;
    //字的優先順訊
    private int piority;

    //對應里程
    private String mile_post;
    private String time;
    private int id;


    /**
     * mile_post and time stay null and id stays 0 until their setters run, and toString prints
     * them as they are.
     */
    public SpeachWord(String txt, int piority){
        this.txt = txt;
        this.piority = piority;
    }



    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getPiority() {
        return piority;
    }

    public void setPiority(int piority) {
        this.piority = piority;
    }


    public String getMile_post() {
        return mile_post;
    }

    public String getTime() {
        return time;
    }



    public void setMile_post(String mile_post) {
        this.mile_post = mile_post;
    }


    public void setTime(String time) {
        this.time = time;
    }



    public void setId(int id) {
        this.id = id;
    }



    public int getId() {
        return id;
    }



    @Override
    public String toString() {
        return "SpeachWord{" +
                "txt='" + txt + '\'' +
                ", piority=" + piority +
                ", mile_post='" + mile_post + '\'' +
                ", time='" + time + '\'' +
                ", id=" + id +
                '}';
    }
}
