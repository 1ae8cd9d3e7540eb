/*
 * Holds server endpoint addresses and the JSON key names that list screens share through static
 * access. Most endpoints end with an empty page query parameter so callers append a page number;
 * DATA_URL_fav takes none and is used as is. Some address fields are final, while others are plain
 * static fields that any code can reassign at runtime, with every reader seeing the new value. The
 * key constants name fields in the server's listing records.
 */
package com.apps.Homepage;

/**
 * Only the last field is an instance field; everything else is reached through the class.
 */
public class Config {

    //URL to our JSON data file

    public static final String DATA_URL = "https://listings.example/mobile/home.php?page=";

    /**
     * Like every address ending in "page=", the caller must append the page value, or the request
     * goes out with an empty page.
     */
    public static final String DATA_URL_DATA = "https://listings.example/mobile/search_data.php?page=";
    public static final String DATA_URL_With_image = "https://listings.example/mobile/with_image.php?page=";
    public static final String DATA_URL_featured = "https://listings.example/mobile/featured.php?page=";
    public static final String DATA_URL_not_viwed = "https://listings.example/mobile/not_viewed.php?page=";
    /**
     * Not final, so a reassignment anywhere changes the address for all later readers of this
     * field.
     */
    public static String DATA_URL_match = "https://listings.example/mobile/matched_list.php?page=";
    public static String matched_buyerlist = "https://listings.example/mobile/matched_buyerlist.php?page=";
    public static String show_contacted_buyerlist = "https://listings.example/mobile/show_contacted_buyerlist.php?page=";
    public static String show_matched_buyerlist = "https://listings.example/mobile/show_matched_buyerlist.php?page=";
    public static String show_called_list_buyerlist = "https://listings.example/mobile/show_called_list_buyerlist.php?page=";
    public static String buyer_shortlist = "https://listings.example/mobile/buyer_shortlist.php?page=";
    public static String DATA_buer = "https://listings.example/mobile/buyer_matched.php?page=";

    /**
     * Final and paginated the same way as the other list addresses.
     */
    public static final String rental_matched = "https://listings.example/mobile/matched_count.php?page=";

    public static final String DATA_URL_high = "https://listings.example/mobile/high.php?page=";
    public static final String DATA_URL_low = "https://listings.example/mobile/low.php?page=";
    public static final String DATA_URL_asc = "https://listings.example/mobile/home_asc.php?page=";
    public static final String DATA_URL_desc = "https://listings.example/mobile/home_desc.php?page=";
    public static final String DATA_URL_ID = "https://listings.example/mobile/getid.php?page=";
    /**
     * Declared static but not final, so it can be reassigned like the match and buyer list
     * addresses.
     */
    public static  String DATA_URL_notification = "https://listings.example/mobile/notification.php?page=";
    public static final String DATA_URL_search_swipe = "https://listings.example/mobile/swipe_search.php?page=";

    /**
     * The fields from here to DATA_URL_visisted are not final and follow the same page suffix
     * rule.
     */
    public static String DATA_URL_my_prop = "https://listings.example/mobile/my_list.php?page=";
    public static String DATA_URL_my_fav = "https://listings.example/mobile/my_fav.php?page=";
    public static String DATA_URL_sendinterest = "https://listings.example/mobile/getmobile_sent_interest.php?page=";
    public static String DATA_URL_receiveinterest = "https://listings.example/mobile/getmobile_receive_interest.php?page=";
    public static String DATA_URL_othervisited = "https://listings.example/mobile/getmobile_othervisited.php?page=";
    public static String DATA_URL_visisted = "https://listings.example/mobile/getmobile_visisted.php?page=";
    /**
     * Ends at the script name with no query string, so it is not suited to appending a page
     * number.
     */
    public static String DATA_URL_fav = "https://listings.example/mobile/fav_id.php";


    /**
     * Keys used to read values from the server's JSON objects; several share the same text, so
     * changing one does not change its twin.
     */
    public static final String P_TITLE = "title";
    public static final String P_id = "id";
    public static final String P_price = "price";
    public static final String P_Price_Amount = "Price_Amount";
    public static final String P_square = "Total_Area";
    public static final String P_total_view = "total_view";

    /**
     * Same text as P_featured_img below; both read the same JSON field.
     */
    public static final String P_image = "featured_img";
    public static final String P_postedby = "postedby";
    public static final String P_staus = "status";
    public static final String P_pincode = "pincode";
    public static final String P_make = "make";
    public static final String P_model = "model";
    public static final String P_years = "years";
    public static final String P_activation_date = "activation_date";
    public static final String P_variant = "variant";
    public static final String P_given = "given_interest";
    public static final String P_name = "name";
    public static final String P_reg_type = "reg_type";
    public static final String P_email = "email";
    public static final String P_Mobileno = "Mobileno";
    public static final String P_address = "address";
    /**
     * Holds "Car", while the other P_ constants here hold field names.
     */
    public static final String P_type = "Car";
    public static final String P_km_Range = "km_Range";
    public static final String P_transmission = "transmission";
    public static final String P_Color = "Color";
    public static final String P_Insurance = "Insurance";
    public static final String P_Fuel = "Fuel";
    public static final String P_Owner = "Owner";
    public static final String P_Vehicle_Type = "Vehicle_Type";
    public static final String P_Body_Type = "Body_Type";




    public static final String P_area = "area";
    public static final String P_city = "city";
    public static final String P_landmark = "landmark";
    public static final String P_latitude = "latitude";
    public static final String P_longitude = "longitude";
    /**
     * Same text as P_getgallery; both read the same JSON field, the bracketed comma list counted
     * for the image badge.
     */
    public static final String P_gallery = "gallery";
    public static final String P_featured_img = "featured_img";
    public static final String P_getid = "getid";

    public static final String P_getgallery = "gallery";
    /**
     * Several lower-case names repeat P_ values: name equals P_name, email equals P_email and
     * activation_date equals P_activation_date.
     */
    public static final String name = "name";
    public static final String phone = "phone";
    public static final String floor = "floor";
    public static final String activation_date = "activation_date";
    public static final String email = "email";
    public static final String payment_mode = "payment_mode";
    public static final String amount = "amount";
    public static final String Advance = "Advance";
    public static final String fav = "fav";
    public static final String viewed = "viewed";
    public static final String bhk = "bhk";
    public static final String rentaltype = "rentaltype";

    /**
     * The only instance state; each Config object has its own copy, unlike the shared static
     * fields.
     */
    private String title;


}
