/*
 * Groups the app's fixed choice lists as nested enums. Most of them pair a display label, returned
 * by toString, with an explicit int code, returned by getValue, so a code stays the same even if
 * the constants are reordered. Notifications carries only names, and CityEnum carries only an id.
 * ErrorMessages adds a lookup from a numeric code back to its constant, built once when that enum
 * class initializes. CityEnum can also hand out all of its ids as a fresh list.
 */
package com.torvato.biusta.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnumClass {
    /**
     * Codes run 0 to 5 in declaration order except for seramic, whose code is -1. For that
     * constant getValue and ordinal() differ: ordinal() is 6 while the code is -1.
     */
    public enum FlatType {
        singleRoom("1 oda,", 0), onePlusOne("1+1,", 1),
        twoPlusOne("2+1,", 2), threePlusOne("3+1,", 3),
        fourPlusOne("4+1,", 4), other("Daha Büyük,", 5), seramic("seramic", -1);

        private final int code;
        /**
         * Assigned once in the constructor and never changed afterwards. toString returns it as
         * is, trailing comma included, so any text built from it carries that comma.
         */
        private String flatTypeStr;

        FlatType(String flatTypeStr, int code) {
            this.code = code;
            this.flatTypeStr = flatTypeStr;
        }

        /**
         * Returns the explicit code, not ordinal(). For onePlusOne both are 1, but for seramic the
         * code is -1.
         */
        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return flatTypeStr;
        }
    }

    /**
     * Constants are named only by position, so the label and the code carry the meaning. Codes 0
     * to 5 follow declaration order.
     */
    public enum AreaType {
        one("Temel / Temel Perde,", 0), two("Banyo / WC / Mutfak,", 1),
        three("Balkon / Teras,", 2), four("Çatı,", 3),
        five("Havuz / Su Deposu,", 4), six("Otopark,", 5);

        private final int code;
        private String areaTypeStr;

        AreaType(String areaTypeStr, int code) {
            this.code = code;
            this.areaTypeStr = areaTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return areaTypeStr;
        }
    }

    /**
     * Same label-and-code layout as AreaType, with codes 0 to 5 in declaration order.
     */
    public enum BuildingType {
        one("Müstakil,", 0), two("Apartman,", 1),
        three("Site,", 2), four("Otel,", 3),
        five("Kamu Binası,", 4), six("Diğer,", 5);

        private final int code;
        private String buildingTypeStr;

        BuildingType(String buildingTypeStr, int code) {
            this.code = code;
            this.buildingTypeStr = buildingTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return buildingTypeStr;
        }
    }

    /**
     * Only two choices, with codes 0 and 1.
     */
    public enum BuildingStatus {
        one("Yeni,", 0), two("Tadilat,", 1);

        private final int code;
        private String buildingStatusStr;

        BuildingStatus(String buildingStatusStr, int code) {
            this.code = code;
            this.buildingStatusStr = buildingStatusStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return buildingStatusStr;
        }
    }

    /**
     * Unlike the room, area and building enums above, these labels have no trailing comma.
     */
    public enum JobType {
        paint("Boya Badana Ustası", 0), tile("Seramik Ustası", 1),
        waterInsulation("Su Yalıtım Ustası", 2), heatInsulation("Isı Yalıtım Ustası", 3),
        bedInsulation("Banyo Ustası", 4), remodelInsulation("Tadilat Ustası", 5);

        private final int code;
        private String jobTypeStr;

        JobType(String jobTypeStr, int code) {
            this.code = code;
            this.jobTypeStr = jobTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return jobTypeStr;
        }
    }

    /**
     * Codes 0 to 3 follow declaration order, and toString gives the label without a comma.
     */
    public enum JobStatus {
        waiting("Teklif Bekliyor", 0), started("Başladı", 1), completed("Tamamlandı", 2), canceled("İptal Edildi", 3);

        private final int code;
        private String jobStatusStr;

        JobStatus(String jobStatusStr, int code) {
            this.code = code;
            this.jobStatusStr = jobStatusStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return jobStatusStr;
        }
    }

    /**
     * Codes 0 to 5 follow declaration order, and the labels carry no trailing comma.
     */
    public enum DateType {
        justLooking("Fiyat araştırıyorum", 0), thisWeek("1 Hafta içinde", 1),
        nextWeek("Gelecek hafta", 2), thisMonth("1 ay içinde", 3),
        nextMonth("Gelecek ay", 4), later("Daha sonra", 5);

        private final int code;
        private String dateString;

        DateType(String dateString, int code) {
            this.code = code;
            this.dateString = dateString;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return dateString;
        }
    }

    /**
     * Seven constants with codes 0 to 6 in declaration order.
     */
    public enum RenovationArea {
        one("Banyo-WC,", 0), two("Mutfak,", 1),
        three("Koridor-Antre,", 2), four("Balkon-Teras,", 3),
        five("Tüm Ev,", 4), six("Dış Mekan,", 5), seven("Diğer,", 6);

        private final int code;
        private String renovationArea;

        RenovationArea(String renovationArea, int code) {
            this.code = code;
            this.renovationArea = renovationArea;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return renovationArea;
        }
    }

    /**
     * These constants carry no code or label, so name() and ordinal() are the only values they
     * hold. Inserting a constant shifts the ordinals of every constant after it.
     */
    public enum Notifications {
        EndUserNewQuotation, EndUserQuotationReminder, EndUserDemandCompleteReminder;
    }

    //================================ BATH JOB ==========================

    public enum BathJobType {
        one("Armatür,", 0), two("Banyo Mobilyası,", 1),
        three("Klozet,", 2), four("Lavabo,", 3),
        /**
         * The last label holds an inner comma as well as the trailing one, so the comma count in a
         * label is not one per constant.
         */
        five("Banyo Aksesuarları,", 4), six("Tıkanıklık Açma, Kaçak Tespit,", 5);

        private final int code;
        private String bathJobTypeStr;

        BathJobType(String bathJobTypeStr, int code) {
            this.code = code;
            this.bathJobTypeStr = bathJobTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return bathJobTypeStr;
        }
    }

    /**
     * Two choices with codes 0 and 1.
     */
    public enum MontageType {
        one("Montaj + Demontaj,", 0), two("Sadece Montaj,", 1);

        private final int code;
        private String montageTypeStr;

        MontageType(String montageTypeStr, int code) {
            this.code = code;
            this.montageTypeStr = montageTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return montageTypeStr;
        }
    }

    /**
     * Two choices with codes 0 and 1, with labels ending in a comma like the other bath enums.
     */
    public enum BrandType {
        one("Ürün KALE Marka,", 0), two("Farklı Marka,", 1);

        private final int code;
        private String brandTypeStr;

        BrandType(String brandTypeStr, int code) {
            this.code = code;
            this.brandTypeStr = brandTypeStr;
        }

        public int getValue() {
            return code;
        }

        @Override
        public String toString() {
            return brandTypeStr;
        }
    }

    //================================ BATH JOB END ==========================
    public enum ErrorMessages {
        //Login - Register ErrorMessages
        MISSING_EMAIL_PASSWORD(100),
        MISSING_EMAIL(101),
        MISSING_PASSWORD(102),
        EMAIL_WRONG(103),
        /**
         * Code 104 is not declared, so valueOf(104) finds no entry and returns null.
         */
        EMAIL_NOT_REGISTERED(105),
        EMAIL_IS_REGISTERED(106),
        EMAIL_IS_REGISTERED_CANNOT_SET(107),
        PASSWORD_IS_WRONG(108),
        FORGOT_PASSWORD_EMAIL(109),
        PASSWORD_IS_NOT_VALID(110),
        PASSWORDS_MUST_MATCH(111),

        //GEOCODING
        GEOCODING(199),

        //HTTP Error messages
        TOKEN_IS_NOT_VALID(401),
        RATE_LIMIT_EXCEEDED(429),
        SOMETHING_WENT_WRONG(500),
        /**
         * Its code 1 falls outside both the 100s block and the HTTP-style block, and valueOf(1)
         * returns this constant.
         */
        INTERNET_CONNECTION(1),
        CONFIRMATION_IS_WRONG(502),
        ERROR_PHONE_IS_NOT_VALID(503);
        /**
         * Raw-typed map keyed by the boxed int code, so valueOf has to cast what it reads back.
         * Enum constructors run before this static field is assigned, which is why the map is
         * filled in the static block below rather than from the constructor.
         */
        private static Map map = new HashMap<>();

        static {
            // Each constant is put under its own code. If two constants shared a code, the later
            // one would replace the earlier, because HashMap.put overwrites.
            for (ErrorMessages errorMessage : ErrorMessages.values()) {
                map.put(errorMessage.value, errorMessage);
            }
        }

        private int value;

        private ErrorMessages(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String) with an int lookup. For example, valueOf(429)
         * gives RATE_LIMIT_EXCEEDED, while an undeclared code such as 104 gives null instead of
         * throwing.
         */
        public static ErrorMessages valueOf(int errorMessage) {
            return (ErrorMessages) map.get(errorMessage);
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Holds only a numeric id per constant. There is no label, so toString gives the constant
     * name.
     */
    public enum CityEnum {
        ISTANBUL(34), ANKARA(6), IZMIR(35), BURSA(16), ESKISEHIR(26), GAZIANTEP(27), KONYA(42), TRABZON(61), ERZURUM(25),
        DIYARBAKIR(21), KAYSERI(38), SAKARYA(54), CANAKKALE(17);

        private final int cityId;

        private CityEnum(int cityId) {
            this.cityId = cityId;
        }

        public int getCityId() {
            return cityId;
        }

        /**
         * Builds a new mutable ArrayList on every call, in declaration order, so a caller may
         * change it without affecting other callers. The constants are listed by hand rather than
         * taken from values(), so a constant added to the enum is left out until it is added here
         * too.
         */
        public static List<Integer> getAllCityIds() {
            return new ArrayList<>(Arrays.asList(ISTANBUL.cityId, ANKARA.cityId, IZMIR.cityId, BURSA.cityId, ESKISEHIR.cityId, GAZIANTEP.cityId, KONYA.cityId
                    , TRABZON.cityId, ERZURUM.cityId, DIYARBAKIR.cityId, KAYSERI.cityId, SAKARYA.cityId, CANAKKALE.cityId));
        }
    }
}
