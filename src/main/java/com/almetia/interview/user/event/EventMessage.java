/*
 * Holds an event payload. Tagname names the event, and the other public fields carry its data.
 * Each constructor sets the tag plus one group of fields. Any field a constructor leaves unset
 * keeps the Java default: null for the strings and the JSONObject, 0 for the ints.
 */
package com.almetia.interview.user.event;

import org.json.JSONObject;

public class EventMessage {
    public String Tagname;


    public JSONObject jsonObject;

    public String one, two, three, four;

    public int money_location, education_position, work_position;


    public EventMessage(String tagname) {
        Tagname = tagname;

    }

    public EventMessage(String tagname, String one) {
        Tagname = tagname;
        this.one = one;
    }

    /**
     * The JSONObject reference is stored as passed, so sender and receiver see the same object.
     */
    public EventMessage(String Tagname, JSONObject jsonObject) {

        this.Tagname = Tagname;
        this.jsonObject = jsonObject;
    }

    /**
     * An unset int reads as 0, the same as a real position 0. The tag has to decide which fields
     * are meaningful.
     */
    public EventMessage(String tagname, int money_location, int education_position, int work_position) {
        Tagname = tagname;
        this.money_location = money_location;
        this.education_position = education_position;
        this.work_position = work_position;
    }


    public EventMessage(String Tagname, String one, String two) {
        this.Tagname = Tagname;
        this.one = one;
        this.two = two;
    }


    public EventMessage(String Tagname, String one, String two, String three) {
        this.Tagname = Tagname;
        this.one = one;
        this.two = two;
        this.three = three;

    }


    public EventMessage(String Tagname, String one, String two, String three, String four) {
        this.Tagname = Tagname;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;

    }


}
