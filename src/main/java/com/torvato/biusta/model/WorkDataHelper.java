/*
 * Holds, in one shared object, everything entered while building a job request: job and status
 * codes, building and room choices, painting options, bathroom choices, address and contact
 * fields, and photos. getInstance creates that object on its first call and returns the same one
 * afterwards, so every caller reads and writes the same state. Unset int choices use -1 and text
 * fields start empty or null, and resetSingletonModel puts the fields back to those values so a
 * new request starts clear. The collection getters hand out the stored lists and map themselves,
 * not copies.
 */
package com.torvato.biusta.model;

import android.graphics.Bitmap;

import com.torvato.biusta.api.addresslist.AddressResponseData;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkDataHelper {
    /**
     * Created lazily by getInstance and never set back to null here. resetSingletonModel clears
     * the fields but keeps this same object.
     */
    private static WorkDataHelper ourInstance = null;

    //Offer Part
    private int jobType; //paint etc
    /**
     * jobType and jobStatus have no initializer, so they read 0 on a new instance instead of -1.
     * They only become -1 once resetSingletonModel runs.
     */
    private int jobStatus;
    /**
     * -1 means no choice has been made. Nothing in this class checks that a stored value lies in
     * any enum's code range.
     */
    private int flatType = -1; //1 + 1
    private int areaType = -1; //Balcony
    private int buildingType = -1;
    private int buildingStatus = -1;
    private int apartmentCount = -1;
    private int floorCount = -1;
    /**
     * Stored as text rather than a number, and null both before it is first set and after a reset.
     */
    private String area;
    private boolean ceilingPainting;
    private boolean effectPainting;
    /**
     * Starts at 0 and returns to 0 on reset, not to -1.
     */
    private int effectArea;
    private boolean materialPrice;
    private boolean estimationVisitRequest;
    private String explorationDate;
    private String explorationTime;
    private int paintingTime = -1;
    /**
     * resetSingletonModel does not touch latitude or longitude, so both keep their last set values
     * across a reset.
     */
    private float latitude;
    private float longitude;
    /**
     * Only a flag set through setEmpty. It is not derived from the other fields.
     */
    private boolean isEmpty;
    private String comment;
    /**
     * Created in the constructor and replaced with a new list on reset.
     */
    private ArrayList<String> imagePathList;
    //Bathroom Part
    private int bathJobType = -1;
    private int bathJobBrand = -1;
    private int bathJobCity = -1;
    private int bathJobMontageType = -1;
    private int bathAccessoryMontage = -1;
    // General Renovation
    private int renovationArea = -1;
    // InfoNote
    private String infoNote = "";
    /**
     * Keeps its Bitmap objects reachable for as long as this shared instance holds the list. A
     * reset swaps in an empty list, dropping that reference.
     */
    private ArrayList<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Starts empty and is replaced by a new empty map on reset. A get on a missing key returns
     * null, so callers that unbox the result to boolean must handle absent keys.
     */
    private HashMap<String, Boolean> areItemsVisible = new HashMap<>();
    //Seramic Part
    private int province = -1;
    private int district = -1;
    /**
     * These address and contact strings start empty rather than null, and reset sets them back to
     * empty.
     */
    private String addressTitle = "";
    private String openAddress = "";
    private String nameSurname = "";
    private String phone = "";
    private String mail = "";
    //Forward Photo Upload
    private AddressResponseData savedAddress;
    private String provinceName;
    private String districtName;
    /**
     * Stored as given, since this class never increments it. A reset sets it to 0.
     */
    private int successPhotoUploadCount;
    private boolean saveToList;

    /**
     * Private, so getInstance is the only way to obtain an object. imagePathList is created here,
     * while the other collections use field initializers.
     */
    private WorkDataHelper() {
        imagePathList = new ArrayList<>();
    }

    /**
     * The first call creates the instance and every later call returns that same object, so all
     * callers share one request state.
     */
    public static WorkDataHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new WorkDataHelper();
        }
        return ourInstance;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    //=========================== BATH JOB =====================
    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public void setBathJobType(int bathJobType) {
        this.bathJobType = bathJobType;
    }

    public int getBathJobBrand() {
        return bathJobBrand;
    }

    public void setBathJobBrand(int bathJobBrand) {
        this.bathJobBrand = bathJobBrand;
    }

    public int getBathJobMontageType() {
        return bathJobMontageType;
    }

    public void setBathJobMontageType(int bathJobMontageType) {
        this.bathJobMontageType = bathJobMontageType;
    }

    public int getBathAccessoryMontage() {
        return bathAccessoryMontage;
    }

    public void setBathAccessoryMontage(int bathAccessoryMontage) {
        this.bathAccessoryMontage = bathAccessoryMontage;
    }

    public int getBathJobCity() {
        return bathJobCity;
    }

    public void setBathJobCity(int bathJobCity) {
        this.bathJobCity = bathJobCity;
    }

    public int getBathJobType() {
        return bathJobType;
    }

    public void setBuildingStatus(int buildingStatus) {
        this.buildingStatus = buildingStatus;
    }

    public int getBuildingStatus() {
        return buildingStatus;
    }

    // ======================= INTERIEUR =========================== //
    public void setApartmentCount(int apartmentCount) {
        this.apartmentCount = apartmentCount;
    }

    public int getApartmentCount() {
        return apartmentCount;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public int getFlatType() {
        return flatType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public boolean getCeilingPainting() {
        return ceilingPainting;
    }

    public void setCeilingPainting(boolean ceilingPainting) {
        this.ceilingPainting = ceilingPainting;
    }

    public boolean getEffectPainting() {
        return effectPainting;
    }

    public void setEffectPainting(boolean effectPainting) {
        this.effectPainting = effectPainting;
    }

    /**
     * Reads the materialPrice flag, whose setter is named setMaterialPrice.
     */
    public boolean isMaterialPriceIncluded() {
        return materialPrice;
    }

    public void setMaterialPrice(boolean materialPrice) {
        this.materialPrice = materialPrice;
    }

    public int getEffectArea() {
        return effectArea;
    }

    public void setEffectArea(int effectArea) {
        this.effectArea = effectArea;
    }

    public int getPaintingTime() {
        return paintingTime;
    }

    public void setPaintingTime(int paintingTime) {
        this.paintingTime = paintingTime;
    }

    public boolean getEstimationVisitRequest() {
        return estimationVisitRequest;
    }

    public void setEstimationVisitRequest(boolean estimationVisitRequest) {
        this.estimationVisitRequest = estimationVisitRequest;
    }

    public String getExplorationDate() {
        return explorationDate;
    }

    public void setExplorationDate(String explorationDate) {
        this.explorationDate = explorationDate;
    }

    public String getExplorationTime() {
        return explorationTime;
    }

    public void setExplorationTime(String explorationTime) {
        this.explorationTime = explorationTime;
    }

    /**
     * Returns the stored list itself, so adding to it changes the shared state directly. A list
     * fetched before resetSingletonModel is detached afterwards, and later edits to it are not
     * seen here.
     */
    public ArrayList<String> getImagePathList() {
        return imagePathList;
    }

    /**
     * Stores the given reference without copying it. Passing null leaves the field null, and
     * getImagePathList then returns null.
     */
    public void setImagePathList(ArrayList<String> imagePathList) {
        this.imagePathList = imagePathList;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getOpenAddress() {
        return openAddress;
    }

    public void setOpenAddress(String openAddress) {
        this.openAddress = openAddress;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Returns the stored list itself, so callers add bitmaps to the shared state directly.
     */
    public ArrayList<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(ArrayList<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    /**
     * Returns the live map, so puts by callers change the shared state.
     */
    public HashMap<String, Boolean> getAreItemsVisible() {
        return areItemsVisible;
    }

    public void setAreItemsVisible(HashMap<String, Boolean> areItemsVisible) {
        this.areItemsVisible = areItemsVisible;
    }

    public AddressResponseData getSavedAddress() {
        return savedAddress;
    }

    public void setSavedAddress(AddressResponseData savedAddress) {
        this.savedAddress = savedAddress;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getSuccessPhotoUploadCount() {
        return successPhotoUploadCount;
    }

    public void setSuccessPhotoUploadCount(int successPhotoUploadCount) {
        this.successPhotoUploadCount = successPhotoUploadCount;
    }

    public int getRenovationArea() {
        return renovationArea;
    }

    public void setRenovationArea(int renovationArea) {
        this.renovationArea = renovationArea;
    }

    public String getInfoNote() {
        return infoNote;
    }

    public void setInfoNote(String infoNote) {
        this.infoNote = infoNote;
    }

    public boolean isSaveToList() {
        return saveToList;
    }

    public void setSaveToList(boolean saveToList) {
        this.saveToList = saveToList;
    }

    /**
     * Sets every field back to its unset value except latitude and longitude. Collections are
     * replaced with new empty ones rather than cleared, so a list or map fetched earlier keeps its
     * contents but is no longer the one stored here.
     */
    public void resetSingletonModel() {
        setJobType(-1);
        // Both fields become -1, so after the first reset they no longer read the 0 of a new
        // instance.
        setJobStatus(-1); //Every Type
        //Bath
        setAreaType(-1);
        // Back to null, which is also its value on a new instance.
        setArea(null);
        //Interieur
        setFlatType(-1);
        setBuildingType(-1);
        setBuildingStatus(-1);
        setFloorCount(-1);
        setApartmentCount(-1);
        //Bathroom Renovation
        setBathJobType(-1);
        setBathJobBrand(-1);
        setBathJobCity(-1);
        setBathAccessoryMontage(-1);
        setBathJobMontageType(-1);
        //General Renovation
        setRenovationArea(-1);
        setInfoNote("");
        setCeilingPainting(false);
        setEffectPainting(false);
        setMaterialPrice(false);
        setPaintingTime(-1);
        setEstimationVisitRequest(false);
        setExplorationDate(null);
        setExplorationTime(null);
        // A new list rather than clear(), so a caller still holding the old list does not see it
        // emptied.
        setImagePathList(new ArrayList<>());
        setAreItemsVisible(new HashMap<>());
        setComment(null);
        //Seramic Part
        setProvince(-1);
        setDistrict(-1);
        setAddressTitle("");
        setOpenAddress("");
        setNameSurname("");
        setPhone("");
        setMail("");
        //Forward Photo Upload
        setBitmapList(new ArrayList<>());
        setSavedAddress(null);
        setProvinceName(null);
        setDistrictName(null);
        // The counter restarts at 0.
        setSuccessPhotoUploadCount(0);
        setSaveToList(false);
        setEmpty(false);

        // effectArea goes back to 0, its starting value, unlike the -1 used for most int choices.
        setEffectArea(0);
    }

}
