// Stands in for the app's REST backend (the server behind ApiService): the records that StubBackend
// keeps in memory. Fields that are not transient are the JSON keys the app's api classes read.
package com.torvato.biusta.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;

final class StubModel {

    private StubModel() {
    }

    /** A home owner; serialized as the app's LoginResponseUser. */
    static final class User {
        int id;
        String fullname, email, phone, avatar;
        boolean isEmailConfirmed, isAllowedIYS, isAllowedIYSKaleSeramik, kaleSeramikKvkk;
        transient String password, code, resetLink;
    }

    /** A saved address (AddressResponseData) and the address snapshot of a demand (JobOfferAddress). */
    static final class Address {
        int id;
        String title, open;
        int cityId;
        String cityName;
        int districtId;
        String districtName;
        float lat, lon;
        transient int userId;
    }

    /** A demand, serialized as JobOfferResponseData (the quotations are added when listed). */
    static final class Demand {
        int id, userId, jobType, status, flatType, area, areaType, buildingType, floorCount, apartmentCount,
                buildingStatus, bathJobType, bathJobBrand, bathJobCity, bathJobMontageType, bathAccessoryMontage,
                renovationArea;
        boolean withEffect, withCeilings, priceContainsMaterials;
        int jobDate;
        boolean estimationVisitRequest;
        String estimationVisitReal;
        ArrayList<String> photos;
        int photoCount;
        String comment;
        int addressId;
        Address address;
        String completedAt, canceledAt;
        int iteration;
        String iteratedAt;
        transient JsonObject sent;
        transient String cancelationReason;
        transient int canceledCraftsmanId;
    }

    /** A craftsman's quotation: status 0 new, 1 called, 2 accepted (job started), 3 refused. */
    static final class Quotation {
        int id, demandId, craftsmanId, price;
        String note;
        int status;
    }

    /** A craftsman from craftsmen.json; the ratings are computed from the reviews. */
    static final class Craftsman {
        int id;
        String fullname, phone, avatar;
        int rating, workRating, cleaningRating, socialRating, timingRating, reviewCount;
        boolean isGuaranteed, canEffect, hasCleaner;
        ArrayList<JsonObject> addresses;
        ArrayList<Review> reviews;
    }

    /** A review of a craftsman; user is {fullname, avatar}. */
    static final class Review {
        JsonObject user;
        String comment;
        int rating;
        String created;
        int workRating, cleaningRating, socialRating, timingRating;
    }

    /** A province from provinces.tsv (id = plate number) with its centre and districts. */
    static final class Province {
        int id;
        String name;
        float lat, lon;
        final ArrayList<District> districts = new ArrayList<>();
    }

    static final class District {
        int id;
        String name;

        District(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
