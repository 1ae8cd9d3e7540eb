/*
 * Holds one row's values: a name string, a front-image string and an int image, set by the
 * constructor and read back through getters.
 */
package com.image;

public class Arraylist {
    String name;
    int image;
    String frontimage;
    public Arraylist(String name,String frontimage, int image) {
        this.name = name;this.image = image;this.frontimage = frontimage;
    }
    public String getFrontimage() {return frontimage;}
    public String getName() {
        return name;
    }
    public int getImage() {
        return image;
    }


    }
