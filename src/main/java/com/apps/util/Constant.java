package com.apps.util;

// Base URLs of the back end, each ending in '/': Retrofit base URLs, and the prefix of "xxx.php?page=" lists.
public class Constant {
    public static final String SERVER_URL = "https://listings.example/live/";
    public static final String SERVER_URL_CAR = "https://listings.example/car/";
    public static final String SERVER_URL_RENT = "https://listings.example/rent/";
    public static final String SERVER_URL_PP = "https://listings.example/pp/";
    public static final String SERVER_URL_JOB = "https://listings.example/job/";
}
