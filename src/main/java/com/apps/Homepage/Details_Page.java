/*
 * Holds one listing's detail record, filled by Gson from JSON: each private String field receives
 * the value of the key named in its @SerializedName, and the getters and setters then read or
 * replace it. Every value is kept as a String, so prices, counts, years, dates, coordinates and
 * yes/no flags arrive as text, and any parsing or validation is left to callers. A key missing
 * from the JSON leaves its field null. Many Java names differ from the keys they hold, so the
 * annotation, not the field or accessor name, decides which key is read.
 */
package com.apps.Homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details_Page {


    /**
     * featured_img, gallery and car_image are three separate keys with separate fields; none is
     * derived from another, so a listing may carry any mix of them, or none.
     */
    @SerializedName("featured_img")
    @Expose
    private String featured_img;

    @SerializedName("car_description")
    @Expose
    private String car_description;

    @SerializedName("gallery")
    @Expose
    private String gallery;

    @SerializedName("car_image")
    @Expose
    private String car_image;

    /**
     * The JSON key car_owner lands in Owner and is read through getOwner. It is a different key
     * from owner_name, which fills name.
     */
    @SerializedName("car_owner")
    @Expose
    private String Owner;

    @SerializedName("bank")
    @Expose
    private String bank;

    /**
     * car_insurance_type maps to Insurance. Renaming the field or accessor is harmless while this
     * annotation stays, but editing the string changes which key is read and leaves the field null
     * for old payloads.
     */
    @SerializedName("car_insurance_type")
    @Expose
    private String Insurance;

    @SerializedName("car_body_type")
    @Expose
    private String Body_Type;

    /**
     * The plain area, city and state keys fill area5, city5 and state5. The fields literally named
     * area and city hold city_id and state_id instead, so choose accessors by the key they carry.
     */
    @SerializedName("area")
    @Expose
    private String area5;

    @SerializedName("city")
    @Expose
    private String city5;

    @SerializedName("state")
    @Expose
    private String state5;

    /**
     * car_km is kept as text in km_Range. A numeric JSON value such as 45000 is read as the string
     * "45000", so range checks need parsing and a null guard.
     */
    @SerializedName("car_km")
    @Expose
    private String km_Range;

    @SerializedName("BHK")
    @Expose
    private String BHK;

    @SerializedName("car_transmission")
    @Expose
    private String transmission;

    @SerializedName("car_color")
    @Expose
    private String Color;

    /**
     * total_views is a String, so sorting or summing views needs Integer.parseInt, which throws on
     * null or non-numeric text.
     */
    @SerializedName("total_views")
    @Expose
    private String total_view;

    @SerializedName("Negotable")
    @Expose
    private String Negotable;

    @SerializedName("alternate_phone")
    @Expose
    private String alternate_phone;

    @SerializedName("car_make")
    @Expose
    private String make;

    @SerializedName("Total_Area")
    @Expose
    private String Total_Area;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("length")
    @Expose
    private String length;

    @SerializedName("breadth")
    @Expose
    private String breadth;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("areaunit")
    @Expose
    private String areaunit;

    @SerializedName("car_model")
    @Expose
    private String model;

    @SerializedName("Furnished")
    @Expose
    private String Furnished;

    @SerializedName("PPA")
    @Expose
    private String PPA;

    @SerializedName("car_variantname")
    @Expose
    private String variant;

    @SerializedName("Attached")
    @Expose
    private String Attached;

    @SerializedName("noattached")
    @Expose
    private String noattached;

    @SerializedName("Westerntoilet")
    @Expose
    private String Westerntoilet;

    @SerializedName("fuel_type")
    @Expose
    private String Fuel;

    @SerializedName("door")
    @Expose
    private String door;

    /**
     * p_id fills id and the JSON key id fills id1, so getId and getId1 return two different
     * identifiers. Swapping them silently changes which one callers receive.
     */
    @SerializedName("p_id")
    @Expose
    private String id;

    @SerializedName("id")
    @Expose
    private String id1;

    @SerializedName("notoilet")
    @Expose
    private String notoilet;

    @SerializedName("video")
    @Expose
    private String video;

    /**
     * owner_phone fills Mobileno. The dialling prefixes sit in country_code and alt_country_code,
     * so joining a prefix to this number or to alternate_phone happens outside this class.
     */
    @SerializedName("owner_phone")
    @Expose
    private String Mobileno;

    @SerializedName("carparking")
    @Expose
    private String carparking;

    @SerializedName("Lift")
    @Expose
    private String Lift;

    @SerializedName("Ownership")
    @Expose
    private String Ownership;

    /**
     * owner_name and owner_email fill name and email; neither is checked for format here.
     */
    @SerializedName("owner_name")
    @Expose
    private String name;

    @SerializedName("owner_email")
    @Expose
    private String email;

    @SerializedName("Price_Amount")
    @Expose
    private String Price_Amount;

    @SerializedName("plan_name")
    @Expose
    private String plan_name;

    @SerializedName("expired_date")
    @Expose
    private String expired_date;

    /**
     * car_reg_state fills reg_type and car_reg_year fills years, both as text.
     */
    @SerializedName("car_reg_state")
    @Expose
    private String reg_type;

    @SerializedName("car_reg_year")
    @Expose
    private String years;

    /**
     * car_price fills price independently of price_min, price_max and Price_Amount. Nothing here
     * relates them, so no check that price_min is at most price_max.
     */
    @SerializedName("car_price")
    @Expose
    private String price;

    @SerializedName("price_max")
    @Expose
    private String price_max;

    @SerializedName("price_min")
    @Expose
    private String price_min;

    /**
     * state_id fills the field named city and is returned by getCity; the readable city name is in
     * city5.
     */
    @SerializedName("state_id")
    @Expose
    private String city;

    @SerializedName("car_title")
    @Expose
    private String car_title;

    @SerializedName("posted_by")
    @Expose
    private String postedby;

    /**
     * The JSON key Car fills Property, returned by getProperty.
     */
    @SerializedName("Car")
    @Expose
    private String Property;

    @SerializedName("Electricity")
    @Expose
    private String Electricity;

    @SerializedName("negotiation")
    @Expose
    private String negotiation;

    @SerializedName("area_id")
    @Expose
    private String area_id;

    /**
     * place_address fills address; street, nagar, door, floor and pincode are separate keys that
     * are never combined with it here.
     */
    @SerializedName("place_address")
    @Expose
    private String address;

    /**
     * city_id fills the field named area and is returned by getArea; the plain area key is in
     * area5.
     */
    @SerializedName("city_id")
    @Expose
    private String area;

    /**
     * country_code and alt_country_code have getters but no setters, so only Gson's reflective
     * assignment writes them.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("alt_country_code")
    @Expose
    private String alt_country_code;

    @SerializedName("puc_car")
    @Expose
    private String puc_car;

    @SerializedName("puc_owner_phone")
    @Expose
    private String puc_owner_phone;

    @SerializedName("Facing")
    @Expose
    private String Facing;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("nagar")
    @Expose
    private String nagar;

    @SerializedName("floor")
    @Expose
    private String floor;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * place_landmark and landmark are two distinct keys with their own fields; one is not a
     * fallback for the other.
     */
    @SerializedName("place_landmark")
    @Expose
    private String place_landmark;

    @SerializedName("Property_Age")
    @Expose
    private String Property_Age;

    /**
     * Coordinates are kept as Strings; Double.parseDouble throws on null or empty text, so a
     * listing without place_map_latitude or place_map_longitude needs a guard before mapping.
     */
    @SerializedName("place_map_latitude")
    @Expose
    private String latitude;

    @SerializedName("place_map_longitude")
    @Expose
    private String longitude;


    /**
     * activation_date, expired_date and submit_date are raw strings; no date format is enforced or
     * parsed here.
     */
    @SerializedName("activation_date")
    @Expose
    private String activation_date;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("vehicle_type")
    @Expose
    private String Vehicle_Type;

    /**
     * Read-only accessor: submit_date has no setter, so only Gson fills it. Declaring the getter
     * above its field has no effect on Java or Gson.
     */
    public String getSubmit_date() {
        return submit_date;
    }

    @SerializedName("submit_date")
    @Expose
    private String submit_date;


    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    public String getCountry_code() {
        return country_code;
    }


    /**
     * Read-only; car_description and description are different keys, so this does not fall back to
     * getDescription.
     */
    public String getCar_description() {
        return car_description;
    }


    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getVehicle_Type() {
        return Vehicle_Type;
    }

    public void setVehicle_Type(String vehicle_Type) {
        Vehicle_Type = vehicle_Type;
    }

    public String getKm_Range() {
        return km_Range;
    }

    public void setKm_Range(String km_Range) {
        this.km_Range = km_Range;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getArea5() {
        return area5;
    }

    public void setArea5(String area5) {
        this.area5 = area5;
    }

    public String getCity5() {
        return city5;
    }

    public void setCity5(String city5) {
        this.city5 = city5;
    }

    public String getState5() {
        return state5;
    }

    public void setState5(String state5) {
        this.state5 = state5;
    }

    public String getPuc_car() {
        return puc_car;
    }

    public void setPuc_car(String puc_car) {
        this.puc_car = puc_car;
    }

    public String getPuc_owner_phone() {
        return puc_owner_phone;
    }

    public void setPuc_owner_phone(String puc_owner_phone) {
        this.puc_owner_phone = puc_owner_phone;
    }

    public String getAlt_country_code() {
        return alt_country_code;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getPlace_landmark() {
        return place_landmark;
    }

    public void setPlace_landmark(String place_landmark) {
        this.place_landmark = place_landmark;
    }

    public String getInsurance() {
        return Insurance;
    }

    public void setInsurance(String insurance) {
        Insurance = insurance;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getBody_Type() {
        return Body_Type;
    }

    public void setBody_Type(String body_Type) {
        Body_Type = body_Type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Read-only; car_title is set solely by Gson deserialization.
     */
    public String getCar_title() {
        return car_title;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }
    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getAlternate_phone() {
        return alternate_phone;
    }

    public void setAlternate_phone(String alternate_phone) {
        this.alternate_phone = alternate_phone;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }




    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }


    public String getFuel() {
        return Fuel;
    }

    public void setFuel(String fuel) {
        Fuel = fuel;
    }

    public String getFeatured_img() {
        return featured_img;
    }

    public void setFeatured_img(String featured_img) {
        this.featured_img = featured_img;
    }


    /**
     * Returns the value of the JSON key p_id, not of the key id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Returns the value of the JSON key id.
     */
    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    /**
     * Read-only; video is set solely by Gson deserialization.
     */
    public String getVideo() {
        return video;
    }

    public String getMobileno() {
        return Mobileno;
    }

    public void setMobileno(String mobileno) {
        Mobileno = mobileno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNagar() {
        return nagar;
    }

    public void setNagar(String nagar) {
        this.nagar = nagar;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String ownership) {
        Ownership = ownership;
    }

    public String getPrice_Amount() {
        return Price_Amount;
    }

    public void setPrice_Amount(String price_Amount) {
        Price_Amount = price_Amount;
    }

    public String getNegotable() {
        return Negotable;
    }

    public void setNegotable(String negotable) {
        Negotable = negotable;
    }

    public String getProperty_Age() {
        return Property_Age;
    }

    public void setProperty_Age(String property_Age) {
        Property_Age = property_Age;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;

    }

    public String getPPA() {
        return PPA;
    }

    public void setPPA(String PPA) {
        this.PPA = PPA;
    }

    public String getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }

    public String getTotal_Area() {
        return Total_Area;
    }

    public void setTotal_Area(String total_Area) {
        Total_Area = total_Area;
    }

    public String getAreaunit() {
        return areaunit;
    }

    public void setAreaunit(String areaunit) {
        this.areaunit = areaunit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBHK() {
        return BHK;
    }

    public void setBHK(String BHK) {
        this.BHK = BHK;
    }
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFacing() {
        return Facing;
    }

    public void setFacing(String facing) {
        Facing = facing;
    }

    public String getFurnished() {
        return Furnished;
    }

    public void setFurnished(String furnished) {
        Furnished = furnished;
    }

    public String getAttached() {
        return Attached;
    }

    public void setAttached(String attached) {
        Attached = attached;
    }

    public String getNoattached() {
        return noattached;
    }

    public void setNoattached(String noattached) {
        this.noattached = noattached;
    }

    public String getWesterntoilet() {
        return Westerntoilet;
    }

    public void setWesterntoilet(String westerntoilet) {
        Westerntoilet = westerntoilet;
    }

    public String getNotoilet() {
        return notoilet;
    }

    public void setNotoilet(String notoilet) {
        this.notoilet = notoilet;
    }

    public String getCarparking() {
        return carparking;
    }

    public void setCarparking(String carparking) {
        this.carparking = carparking;
    }

    public String getLift() {
        return Lift;
    }

    public void setLift(String lift) {
        Lift = lift;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getActivation_date() {
        return activation_date;
    }

    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getElectricity() {
        return Electricity;
    }

    public void setElectricity(String electricity) {
        Electricity = electricity;
    }

    public String getTotal_view() {
        return total_view;
    }

    public void setTotal_view(String total_view) {
        this.total_view = total_view;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    /**
     * Returns the state_id value, not the city name held in city5.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the city_id value, not the area name held in area5.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }


}
