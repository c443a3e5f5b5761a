/*
 * Gson-mapped description of one delivery method as the server sends it. It carries display texts,
 * a type and system string, an optional price, a raw schedule object and optional pick points, and
 * is kept close to the wire format. String codes and nested structures are left unconverted here
 * for the storage layer to interpret.
 */
package com.melrono.model.order.api;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryMethodDto {

    /**
     * A primitive, so a missing "id" key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private long mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("type")
    private String mType;

    @SerializedName("system")
    private String mSystem;

    @SerializedName("tag")
    private String mTag;

    /**
     * Boxed so that an absent or null price stays null instead of turning into 0.
     */
    @SerializedName("price")
    private Integer mPrice;

    @SerializedName("price_description")
    private String mPriceDescription;

    @SerializedName("time_description")
    private String mTimeDescription;

    @SerializedName("note")
    private String mNote;

    /**
     * Kept as a raw JsonObject; its structure is not interpreted here, and getSchedule hands it
     * out unchanged.
     */
    @SerializedName("schedule")
    private JsonObject mSchedule;

    /**
     * Read from the "pvz" key; PickPoint later parses each entry's numeric strings.
     */
    @SerializedName("pvz")
    private List<PickPointDto> mPickPoints;

    public DeliveryMethodDto() {
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getType() {
        return mType;
    }

    public String getSystem() {
        return mSystem;
    }

    public Integer getPrice() {
        return mPrice;
    }

    public String getPriceDescription() {
        return mPriceDescription;
    }

    public String getTimeDescription() {
        return mTimeDescription;
    }

    public String getNote() {
        return mNote;
    }

    public String getTag() {
        return mTag;
    }

    public JsonObject getSchedule() {
        return mSchedule;
    }

    public List<PickPointDto> getPickPoints() {
        return mPickPoints;
    }
}
