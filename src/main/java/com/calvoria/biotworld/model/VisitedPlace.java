/*
 * Plain holder of an int id with name and address strings, all set by the one constructor and
 * changeable through setters. It has no JSON mapping and no no-argument constructor.
 */
package com.calvoria.biotworld.model;

public class VisitedPlace {
    int id;
    String name, address;

    public VisitedPlace(int id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
