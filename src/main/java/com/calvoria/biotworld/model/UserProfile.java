/*
 * Plain holder of a status string, a name and a block flag. All three are set together by the
 * single constructor and can be changed afterwards by setters; there is no JSON mapping and the
 * class is not Serializable.
 */
package com.calvoria.biotworld.model;

public class UserProfile {
    String status;
    String name;
    boolean block;

    public UserProfile(String status, String name, boolean block) {
        this.status = status;
        this.name = name;
        this.block = block;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block){
        this.block = block;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setStatus(String status){
        this.status = status;
    }
}
