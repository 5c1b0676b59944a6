/*
 * Pairs an int id with a name; id is 0 and name null until their setters run.
 */
package com.yc.gloryfitpro.entity.sport;

/**
 * A sport in the sport list: its type id and name.
 */
public class ChannelEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
