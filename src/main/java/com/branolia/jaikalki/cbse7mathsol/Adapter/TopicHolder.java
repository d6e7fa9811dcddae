package com.branolia.jaikalki.cbse7mathsol.Adapter;

/**
 * One list row: the title it shows, a second text, and the key that a tap on it sends.
 */
public class TopicHolder {
    private String title, text, cNUM;

    public TopicHolder(String title, String text, String cNUM) {
        this.title = title;
        this.text = text;
        this.cNUM = cNUM;
    }

    public String getTitle() {
        return title;
    }

    public String getcNUM() {
        return cNUM;
    }
}
