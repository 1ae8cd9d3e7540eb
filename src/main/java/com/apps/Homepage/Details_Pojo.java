/*
 * Holds one row of the back end's JSON answers as plain strings, with one getter per key and no
 * setters, so its values come only from Gson's field-by-field filling. The same class serves every
 * script: each caller reads just the keys its script sends, and the other fields stay null.
 */
package com.apps.Homepage;

// One object of the JSON arrays that the back end's scripts answer; Gson fills the fields by their key.
public class Details_Pojo {
    /**
     * Gson matches each field to the JSON key of exactly the same name, so renaming a field
     * silently stops it being filled; a JSON number arriving for one of these is kept as its text.
     */
    private String status, view, city_name, district, area1, state_name, carmodel, make, name, email, count, image, age, phone;

    /**
     * Lower-case unlike the other getters; Add_car takes the new listing's id from this value in
     * the add_id.php answer.
     */
    public String getstatus() { return status; }
    public String getView() { return view; }
    /**
     * Add_car's city lookup reads this key, while its area lookup reads getArea1.
     */
    public String getCity_name() { return city_name; }
    public String getDistrict() { return district; }
    public String getArea1() { return area1; }
    public String getState_name() { return state_name; }
    /**
     * Add_car's model lookup reads this key and its make lookup reads getMake; the listing columns
     * further down carry their own car_make and car_model.
     */
    public String getCarmodel() { return carmodel; }
    public String getMake() { return make; }
    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getCount() { return count; }
    /**
     * Add_car appends this image name to its gallery address to build each photo row.
     */
    public String getImage() { return image; }
    public String getAge() { return age; }
    public String getPhone() { return phone; }

    // A lead of web_download_excel.php: the listing, its kind, the buyer, its date and the price offered.
    private String getid, type, customer, date, offer;
    /**
     * These are filled only from rows that carry these keys; a row from any other script leaves
     * them null.
     */
    public String getGetid() { return getid; }
    public String getType() { return type; }
    public String getCustomer() { return customer; }
    public String getDate() { return date; }
    public String getOffer() { return offer; }

    // The listing's columns as edit_prop.php answers them (the names update_car.php sets), for Edit_car2.
    private String car_make, car_model, fuel_type, car_reg_state, car_reg_year, car_variantname, car_price, car_km, car_description, car_transmission, car_color, car_owner, car_insurance_type, car_body_type, vehicle_type, owner_name, owner_email, posted_by, place_address, place_landmark, insurance_exp_date, dealer_comp_name, alternate_phone, alt_country_code, negotiation, state_id, city_id, area_id;
    /**
     * Ids, prices and kilometres here are all strings too, so any arithmetic or comparison by id
     * needs its own parsing first.
     */
    public String getCar_make() { return car_make; }
    public String getCar_model() { return car_model; }
    public String getFuel_type() { return fuel_type; }
    public String getCar_reg_state() { return car_reg_state; }
    public String getCar_reg_year() { return car_reg_year; }
    public String getCar_variantname() { return car_variantname; }
    public String getCar_price() { return car_price; }
    public String getCar_km() { return car_km; }
    public String getCar_description() { return car_description; }
    public String getCar_transmission() { return car_transmission; }
    public String getCar_color() { return car_color; }
    public String getCar_owner() { return car_owner; }
    public String getCar_insurance_type() { return car_insurance_type; }
    public String getCar_body_type() { return car_body_type; }
    public String getVehicle_type() { return vehicle_type; }
    public String getOwner_name() { return owner_name; }
    public String getOwner_email() { return owner_email; }
    public String getPosted_by() { return posted_by; }
    public String getPlace_address() { return place_address; }
    public String getPlace_landmark() { return place_landmark; }
    public String getInsurance_exp_date() { return insurance_exp_date; }
    public String getDealer_comp_name() { return dealer_comp_name; }
    public String getAlternate_phone() { return alternate_phone; }
    public String getAlt_country_code() { return alt_country_code; }
    public String getNegotiation() { return negotiation; }
    public String getState_id() { return state_id; }
    public String getCity_id() { return city_id; }
    public String getArea_id() { return area_id; }
}
