/*
 * Turns the inherited listing form into an editor for one existing listing, whose id arrives as
 * the "id" extra. start fetches the listing, fills every field, then refreshes the dependent
 * picker lists from the loaded make and state, while the photos load alongside. Each picker choice
 * is written to the back end at once through its own call. submit sends the alternate number,
 * company name and negotiation flag separately, then the full record through update_prop, whose
 * outcome done reports. Every call carries id, so start must run before any pick or submit.
 */
package com.apps.addprop;

import android.widget.TextView;
import android.widget.Toast;

import com.apps.Homepage.Details_Pojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Add_car form on an existing listing (extra "id"): loads it with edit_prop.php, saves each picker
 * choice at once with its update_car.php call and the rest with update_prop.php, and manages its photos.
 */
public class Edit_car2 extends Add_car {

    @Override
    void start() {
        // Every later update call sends this id; getStringExtra gives null when the extra is
        // absent.
        id = getIntent().getStringExtra("id");
        top_title.setText("Edit Bike");
        btn_submit.setText("Save");
        // The listing arrives as a list, and only its first row is used below.
        api.editid(id).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> body = response.body();
                // A null body, as Retrofit gives for an error response, or an empty list leaves
                // the form as inherited and only shows a toast.
                if (body == null || body.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Could not load listing", Toast.LENGTH_SHORT).show();
                    return;
                }
                Details_Pojo p = body.get(0);
                select_car_make.setText(p.getCar_make());
                select_car_model.setText(p.getCar_model());
                select_year.setText(p.getCar_reg_year());
                select_car_fuel.setText(p.getFuel_type());
                select_car_regtype.setText(p.getCar_reg_state());
                select_tranmission.setText(p.getCar_transmission());
                select_color.setText(p.getCar_color());
                select_owner.setText(p.getCar_owner());
                select_insurance.setText(p.getCar_insurance_type());
                select_car_body.setText(p.getCar_body_type());
                select_vehicle.setText(p.getVehicle_type());
                select_postedby.setText(p.getPosted_by());
                state.setText(p.getState_id());
                city.setText(p.getCity_id());
                area.setText(p.getArea_id());
                add_carvariant.setText(p.getCar_variantname());
                add_carprice.setText(p.getCar_price());
                car_km.setText(p.getCar_km());
                add_car_desc.setText(p.getCar_description());
                names.setText(p.getOwner_name());
                add_countryCode.setText(p.getAlt_country_code());
                alternate.setText(p.getAlternate_phone());
                edt_Purpose_email.setText(p.getOwner_email());
                edt_Purpose_address.setText(p.getPlace_address());
                edt_Purpose_landmark.setText(p.getPlace_landmark());
                edt_car_insurance.setText(p.getInsurance_exp_date());
                edt_company_name.setText(p.getDealer_comp_name());
                // The switch is on only for "Yes" in any letter case, so "yes" checks it, while
                // "No", null or any other value clears it.
                negotiation.setChecked("Yes".equalsIgnoreCase(p.getNegotiation()));
                // Refills the model, city and area picker lists so that a later pick offers
                // choices for the loaded make and state; area is looked up by the state id, as
                // city is.
                lookup(api.carmodel(p.getCar_make()), items1, "model");
                lookup(api.carcity(p.getState_id()), items233, "city");
                lookup(api.area(p.getState_id()), items200, "area");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
        // Starts the photo load right away, without waiting for the listing fetch above to answer.
        loadimages();
    }

    @Override
    void submit() {
        showProgress("Please Wait ...");
        // These three fields go by separate calls whose responses are dropped, so the success
        // message reflects update_prop alone.
        api.updatealternatemobilenumber(id, text(alternate)).enqueue(ignore());
        api.updatecompanyname(id, text(edt_company_name)).enqueue(ignore());
        api.negotiation(id, negotiation.isChecked() ? "Yes" : "No").enqueue(ignore());
        // Arguments are positional: each empty string holds a slot this form does not fill, and
        // phone comes from the inherited field rather than from a text view.
        done(api.update_prop(id, text(select_car_make), text(select_car_model), text(select_car_fuel), text(select_car_regtype),
                text(select_year), text(add_carvariant), text(add_carprice), text(car_km), text(add_car_desc), text(select_tranmission),
                text(select_color), text(select_owner), text(select_insurance), text(select_car_body), text(select_vehicle), text(names),
                phone, text(edt_Purpose_email), text(select_postedby), "", "", "", text(city), "", text(area), "", "",
                text(edt_Purpose_address), text(edt_Purpose_landmark), text(edt_car_insurance)), "Bike Updated Successfully");
    }

    /** A picker choice is saved at once with its own update_car.php call. */
    @Override
    void picked(TextView view, String item) {
        // The inherited handler runs first, so the view already shows the choice when it is sent.
        super.picked(view, item);
        // Views are matched by identity, and any view not listed falls through to area1. Picking a
        // make, for example, sends updatecar_make(id, make).
        Call<List<Details_Pojo>> call = view == select_car_make ? api.updatecar_make(id, item)
                : view == select_car_model ? api.updatecar_model(id, item)
                : view == select_year ? api.updateyearmanfaucture(id, item)
                : view == select_car_fuel ? api.updatefuel(id, item)
                : view == select_car_regtype ? api.updateregstate(id, item)
                : view == select_tranmission ? api.updatetransmission(id, item)
                : view == select_color ? api.updatecarcolor(id, item)
                : view == select_owner ? api.updateowner(id, item)
                : view == select_insurance ? api.updateinsurancetype(id, item)
                : view == select_car_body ? api.updatebodytype(id, item)
                : view == select_vehicle ? api.updatevechiletype(id, item)
                : view == select_postedby ? api.updatepostedby(id, item)
                : view == state ? api.stateid(id, item)
                : view == city ? api.cityid(id, item)
                : api.area1(id, item);
        call.enqueue(ignore());
    }

    /**
     * A shared callback for fire-and-forget updates; both the response and any failure are
     * discarded.
     */
    static Callback<List<Details_Pojo>> ignore() {
        return new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        };
    }
}
