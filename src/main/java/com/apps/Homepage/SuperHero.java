/*
 * Holds one record as a flat set of String fields, each with a getter and setter, and has no
 * logic, validation or conversion of its own. Every field starts as null and changes only through
 * a setter. Each getter returns exactly what was last stored. Three accessor pairs share a backing
 * field with another pair: getP_getid/setP_getid use getid, getP_getgallery/setP_getgallery use
 * getgallery, and getPpc_price2/setPpc_price2 use price2. Writing through either name of such a
 * pair changes what both getters return, and the last write wins.
 */
package com.apps.Homepage;

/**
 * Only the implicit no-argument constructor exists, so callers create an empty instance and fill
 * it one setter at a time. Nothing requires any setter to run before a getter, so every reader
 * must handle null for fields that were never set.
 */
public class SuperHero {

    /**
     * Its accessors sit far below, next to getPlan_name. Like every field here it is reached only
     * through its own getter and setter.
     */
    private String show_prop;

    private String view;

    /**
     * Capitalised field. setProp_type1 assigns it without "this." because the parameter name
     * differs only in case. It is separate from prop_type, so setProp_type never changes what
     * getProp_type1 returns.
     */
    private String Prop_type1;

    /**
     * Independent of both ppc_price and price2. Setting one of these three price fields leaves the
     * other two as they were.
     */
    private String Ppc_price1;

    /**
     * Backing field for two accessor pairs, getPrice2/setPrice2 and getPpc_price2/setPpc_price2.
     * For example, setPpc_price2("500") followed by getPrice2() returns "500".
     */
    private String price2;

    private String p_area;

    /**
     * Separate from p_area, area and show_area. Each of these four is set and read on its own, and
     * none is derived from another.
     */
    private String p_area1;

    /**
     * The ppc_ fields are declared here, but their accessors are grouped near the end of the
     * class. None of them is computed from another field.
     */
    private String ppc_id;

    private String ppc_price;

    private String ppc_square;

    private String ppc_image;

    private String p_title;

    /**
     * Separate from phone, owner_no, h_number and demo_number. Setting one of these number-like
     * fields never fills the others.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * These six values are held as plain text with no default. A null from any of their getters
     * means that setter was never called on this instance.
     */
    private String fea;
    private String reg_state;
    private String soldout;
    private String photo;
    private String heart;
    private String offer;

    public String getFea() {
        return fea;
    }

    public void setFea(String fea) {
        this.fea = fea;
    }

    public String getReg_state() {
        return reg_state;
    }

    public void setReg_state(String reg_state) {
        this.reg_state = reg_state;
    }

    public String getSoldout() {
        return soldout;
    }

    public void setSoldout(String soldout) {
        this.soldout = soldout;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    /**
     * Separate from home_model and home_make. Filling one pair leaves the other pair null unless
     * it is set as well.
     */
    private String details_model;
    private String car_status;

    private String details_make;


    private String asst_id;
    private String car_featured;
    private String car_code;
    private String car_view;
    /**
     * These four values are kept as text rather than numbers. Any caller that compares or adds
     * them must parse each one and handle null or non-numeric content itself.
     */
    private String activead;
    private String pendingad;
    private String featuredad;
    private String featuredpendingad;
    private String car_image;
    /**
     * Capitalised field. setAdvance assigns it without "this." because the parameter is the
     * lowercase form of the same name.
     */
    private String Advance;
    private String bhk;
    private String floor;
    private String rentaltype;


    public String getDetails_model() {
        return details_model;
    }

    public void setDetails_model(String details_model) {
        this.details_model = details_model;
    }

    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

    public String getDetails_make() {
        return details_make;
    }

    public void setDetails_make(String details_make) {
        this.details_make = details_make;
    }

    public String getAsst_id() {
        return asst_id;
    }

    public void setAsst_id(String asst_id) {
        this.asst_id = asst_id;
    }

    public String getCar_featured() {
        return car_featured;
    }

    public void setCar_featured(String car_featured) {
        this.car_featured = car_featured;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getCar_view() {
        return car_view;
    }

    public void setCar_view(String car_view) {
        this.car_view = car_view;
    }

    public String getActivead() {
        return activead;
    }

    public void setActivead(String activead) {
        this.activead = activead;
    }

    public String getPendingad() {
        return pendingad;
    }

    public void setPendingad(String pendingad) {
        this.pendingad = pendingad;
    }

    public String getFeaturedad() {
        return featuredad;
    }

    public void setFeaturedad(String featuredad) {
        this.featuredad = featuredad;
    }

    public String getFeaturedpendingad() {
        return featuredpendingad;
    }

    public void setFeaturedpendingad(String featuredpendingad) {
        this.featuredpendingad = featuredpendingad;
    }

    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    /**
     * The field named featured is declared further down. Java resolves fields across the whole
     * class body, so the accessors can come before the declaration.
     */
    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    /**
     * Distinct from car_featured, featuredad and subscribe_active_featured. Each is stored and
     * read independently.
     */
    private String featured;

    private String car_owner;

    private String removeid;


    public String getCar_owner() {
        return car_owner;
    }

    public void setCar_owner(String car_owner) {
        this.car_owner = car_owner;
    }

    public String getRemoveid() {
        return removeid;
    }

    public void setRemoveid(String removeid) {
        this.removeid = removeid;
    }

    /**
     * Separate from id, getid and removeid. None of these identifiers is copied into another by
     * any accessor here.
     */
    private String rowid;

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    private String get_select_car_body;

    public String getGet_select_car_body() {
        return get_select_car_body;
    }

    public void setGet_select_car_body(String get_select_car_body) {
        this.get_select_car_body = get_select_car_body;
    }

    /**
     * Like every field here, merchant_key and salt are stored and returned unchanged. The class
     * holds them in memory and does not encode them in any way.
     */
    private String merchant_key;

    public String getMerchant_key() {
        return merchant_key;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    private String salt;

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Three distinct fields: getcount, count and requestCount. getGetcount reads getcount, and
     * getCount reads count, so setting one leaves the others untouched.
     */
    private String getcount;

    public String getGetcount() {
        return getcount;
    }

    public void setGetcount(String getcount) {
        this.getcount = getcount;
    }

    /**
     * Distinct from getid, even though getGetid and getP_getid also sound like id accessors. setId
     * changes only this field.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String search_data;

    public String getSearch_data() {
        return search_data;
    }

    public void setSearch_data(String search_data) {
        this.search_data = search_data;
    }

    private String owner;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    private String variant;

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    private String years;

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * Capitalised field. setFuel assigns it without "this." because the parameter name differs
     * only in case.
     */
    private String Fuel;


    public String getFuel() {
        return Fuel;
    }

    public void setFuel(String fuel) {
        Fuel = fuel;
    }

    private String subscribe_active_car;

    public String getSubscribe_active_car() {
        return subscribe_active_car;
    }

    public void setSubscribe_active_car(String subscribe_active_car) {
        this.subscribe_active_car = subscribe_active_car;
    }

    private String subscribe_pending_car;

    public String getSubscribe_pending_car() {
        return subscribe_pending_car;
    }

    public void setSubscribe_pending_car(String subscribe_pending_car) {
        this.subscribe_pending_car = subscribe_pending_car;
    }

    private String subscribe_active_featured;

    public String getSubscribe_active_featured() {
        return subscribe_active_featured;
    }

    public void setSubscribe_active_featured(String subscribe_active_featured) {
        this.subscribe_active_featured = subscribe_active_featured;
    }

    private String subscribe_pending_featured;

    public String getSubscribe_pending_featured() {
        return subscribe_pending_featured;
    }

    public void setSubscribe_pending_featured(String subscribe_pending_featured) {
        this.subscribe_pending_featured = subscribe_pending_featured;
    }

    /**
     * activated_date and activation_date are two separate fields with separate accessors. A value
     * set on one is not visible through the other.
     */
    private String activated_date;

    public String getActivated_date() {
        return activated_date;
    }

    public void setActivated_date(String activated_date) {
        this.activated_date = activated_date;
    }

    private String h_number;

    public String getH_number() {
        return h_number;
    }

    public void setH_number(String h_number) {
        this.h_number = h_number;
    }

    /**
     * Dates here are plain strings with no parsing or format check. Any ordering, for example
     * between activation and expiry, must be computed by the caller after parsing.
     */
    private String expiry_date;

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    private String home_model;

    public String getHome_model() {
        return home_model;
    }

    public void setHome_model(String home_model) {
        this.home_model = home_model;
    }

    private String home_make;

    public String getHome_make() {
        return home_make;
    }

    public void setHome_make(String home_make) {
        this.home_make = home_make;
    }

    private String home_km;

    public String getHome_km() {
        return home_km;
    }

    public void setHome_km(String home_km) {
        this.home_km = home_km;
    }

    private String requestCount;

    public String getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    /**
     * Separate from reg_state, district, area and city. Each location value is stored on its own,
     * and there is no check that they are consistent.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    private String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * date, create_date, show_date and show_created are four independent fields. Setting one does
     * not derive or fill any of the others.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String create_date;

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    /**
     * Its accessors are defined lower down, after those of show_rentaltype.
     */
    private String plan_name;

    public String getShow_prop() {
        return show_prop;
    }

    public void setShow_prop(String show_prop) {
        this.show_prop = show_prop;
    }

    private String activation_date;

    public String getActivation_date() {
        return activation_date;
    }

    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    /**
     * Declared after its accessors. The placement has no effect, because field order does not
     * matter to the methods.
     */
    private String ads_type;

    public String getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }

    private String negotiation;

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    private String salary;

    public String getPosted_by() {
        return posted_by;
    }

    public void setPosted_by(String posted_by) {
        this.posted_by = posted_by;
    }

    private String posted_by;

    public String getMin_education() {
        return min_education;
    }

    public void setMin_education(String min_education) {
        this.min_education = min_education;
    }

    private String min_education;


    public String getShow_rentaltype() {
        return show_rentaltype;
    }

    public void setShow_rentaltype(String show_rentaltype) {
        this.show_rentaltype = show_rentaltype;
    }

    /**
     * Separate from rentaltype. setShow_rentaltype leaves getRentaltype unchanged, and
     * setRentaltype leaves getShow_rentaltype unchanged.
     */
    private String show_rentaltype;

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public String getValidity() {
        return Validity;
    }

    /**
     * Validity is capitalised, so this setter assigns it without "this." because the parameter
     * name differs only in case.
     */
    public void setValidity(String validity) {
        Validity = validity;
    }

    public String getNo_of_car() {
        return no_of_car;
    }

    public void setNo_of_car(String no_of_car) {
        this.no_of_car = no_of_car;
    }

    private String plan_amount;

    private String Validity;

    private String no_of_car;

    /**
     * Separate from plan_amount and amount. The three amounts are never combined or compared here.
     */
    private String featured_amount;

    public String getFeatured_amount() {
        return featured_amount;
    }

    public void setFeatured_amount(String featured_amount) {
        this.featured_amount = featured_amount;
    }

    public String getFeatured_validity() {
        return featured_validity;
    }

    public void setFeatured_validity(String featured_validity) {
        this.featured_validity = featured_validity;
    }

    public String getFeatured_max_car() {
        return featured_max_car;
    }

    public void setFeatured_max_car(String featured_max_car) {
        this.featured_max_car = featured_max_car;
    }

    private String featured_validity;

    private String featured_max_car;

    /**
     * show_pricemin and show_pricemax are stored independently. Nothing checks that the minimum is
     * below the maximum, or that either parses as a number.
     */
    private String show_pricemin;

    public String getShow_pricemin() {
        return show_pricemin;
    }

    public void setShow_pricemin(String show_pricemin) {
        this.show_pricemin = show_pricemin;
    }

    public String getShow_pricemax() {
        return show_pricemax;
    }

    public void setShow_pricemax(String show_pricemax) {
        this.show_pricemax = show_pricemax;
    }

    private String show_pricemax;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    private String color;

    public String getShow_area() {
        return show_area;
    }

    public void setShow_area(String show_area) {
        this.show_area = show_area;
    }

    private String show_area;

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    private String show_date;

    public String getShow_created() {
        return show_created;
    }

    public void setShow_created(String show_created) {
        this.show_created = show_created;
    }

    private String show_created;

    public String getAdvance() {
        return Advance;
    }

    public void setAdvance(String advance) {
        Advance = advance;
    }

    public String getBhk() {
        return bhk;
    }

    public void setBhk(String bhk) {
        this.bhk = bhk;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRentaltype() {
        return rentaltype;
    }

    public void setRentaltype(String rentaltype) {
        this.rentaltype = rentaltype;
    }

    /**
     * The three noti fields are stored independently, and their accessors come before the
     * declarations of notiimage and notititle.
     */
    private String notimessge;

    public String getNotimessge() {
        return notimessge;
    }

    public void setNotimessge(String notimessge) {
        this.notimessge = notimessge;
    }

    public String getNotiimage() {
        return notiimage;
    }

    public void setNotiimage(String notiimage) {
        this.notiimage = notiimage;
    }

    public String getNotititle() {
        return notititle;
    }

    public void setNotititle(String notititle) {
        this.notititle = notititle;
    }

    private String notiimage;
    private String notititle;

    public String getVisted() {
        return visted;
    }

    public void setVisted(String visted) {
        this.visted = visted;
    }

    private String visted;

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    private String fav;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The email field that goes with name and phone is declared further down, near getgallery.
     */
    private String name;

    private String phone;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    private String amount;

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    private String payment_mode;

    public String getGiven_interest() {
        return given_interest;
    }

    public void setGiven_interest(String given_interest) {
        this.given_interest = given_interest;
    }

    private String given_interest;

    public String getDemo_number() {
        return demo_number;
    }

    public void setDemo_number(String demo_number) {
        this.demo_number = demo_number;
    }

    private String demo_number;

    public String getOwner_no() {
        return owner_no;
    }

    public void setOwner_no(String owner_no) {
        this.owner_no = owner_no;
    }

    private String owner_no;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    private String count;

    public String getGetid() {
        return getid;
    }

    public void setGetid(String getid) {
        this.getid = getid;
    }

    /**
     * Backing field for both getGetid/setGetid and getP_getid/setP_getid. A value stored through
     * either setter is returned by both getters.
     */
    private String getid;


    private String email;

    public String getGetgallery() {
        return getgallery;
    }

    public void setGetgallery(String getgallery) {
        this.getgallery = getgallery;
    }

    /**
     * Backing field for both getGetgallery/setGetgallery and getP_getgallery/setP_getgallery, so
     * the two pairs always read and write the same value.
     */
    private String getgallery;

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    /**
     * postedby and posted_by are two distinct fields. setPosted_by does not change what
     * getPostedby returns, and setPostedby does not change what getPosted_by returns.
     */
    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    private String postedby;

    public String getHomecall() {
        return homecall;
    }

    public void setHomecall(String homecall) {
        this.homecall = homecall;
    }

    private String homecall;


    public String getProp_type() {
        return prop_type;
    }

    public void setProp_type(String prop_type) {
        this.prop_type = prop_type;
    }

    /**
     * Declared after its accessors, and distinct from Prop_type1. getProp_type and getProp_type1
     * can therefore return different values.
     */
    private String prop_type;

    public String getPpc_id() {
        return ppc_id;
    }

    public void setPpc_id(String ppc_id) {
        this.ppc_id = ppc_id;
    }

    public String getPpc_price() {
        return ppc_price;
    }

    public void setPpc_price(String ppc_price) {
        this.ppc_price = ppc_price;
    }

    public String getPpc_square() {
        return ppc_square;
    }

    public void setPpc_square(String ppc_square) {
        this.ppc_square = ppc_square;
    }

    public String getPpc_image() {
        return ppc_image;
    }

    public void setPpc_image(String ppc_image) {
        this.ppc_image = ppc_image;
    }

    public String getP_title() {
        return p_title;
    }

    public void setP_title(String p_title) {
        this.p_title = p_title;
    }

    public String getP_area() {
        return p_area;
    }

    public void setP_area(String p_area) {
        this.p_area = p_area;
    }

    /**
     * Returns getid, the same value as getGetid().
     */
    public String getP_getid() {
        return getid;
    }

    /**
     * Overwrites the same field as setGetid. If both setters are called, whichever runs last
     * determines what both getters return.
     */
    public void setP_getid(String getid) {
        this.getid = getid;
    }

    public String getP_getgallery() {
        return getgallery;
    }

    /**
     * Writes the same field as setGetgallery. For example, setGetgallery("a") then
     * setP_getgallery("b") makes both getters return "b".
     */
    public void setP_getgallery(String getgallery) {
        this.getgallery = getgallery;
    }

    /**
     * Reads p_area1, not p_area. getP_area and getP_area1 are independent values.
     */
    public String getP_area1() {
        return p_area1;
    }

    public void setP_area1(String p_area1) {
        this.p_area1 = p_area1;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getProp_type1() {
        return Prop_type1;
    }

    public void setProp_type1(String prop_type1) {
        Prop_type1 = prop_type1;
    }

    /**
     * Reads the capitalised Ppc_price1, which is unrelated to ppc_price and price2.
     */
    public String getPpc_price1() {
        return Ppc_price1;
    }

    public void setPpc_price1(String ppc_price1) {
        Ppc_price1 = ppc_price1;
    }

    /**
     * Returns price2, not Ppc_price1 or ppc_price, so it always matches getPrice2().
     */
    public String getPpc_price2() {
        return price2;
    }

    /**
     * Shares price2 with setPrice2. Whichever of the two setters runs last decides what both
     * getPrice2 and getPpc_price2 return.
     */
    public void setPpc_price2(String price2) {
        this.price2 = price2;
    }
}
