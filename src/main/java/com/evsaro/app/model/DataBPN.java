/*
 * Holds one BPN record as received from the API and passed on to the database insert. Gson maps
 * each JSON key to the field named in its @SerializedName annotation, so the JSON keys must match
 * those spellings exactly. Fourteen fields are strings and the two area fields are doubles; a
 * missing key leaves a string field null and an area field 0.0.
 */
package com.evsaro.app.model;

import com.google.gson.annotations.SerializedName;

public class DataBPN {
    
    /**
     * AKTAID is the only field written to the INFO log line after a successful insert.
     */
    @SerializedName("AKTAID")
    private String AKTAID;

    /**
     * Kept as the raw string from the JSON and bound with setString, so no date parsing or format
     * check happens in this code.
     */
    @SerializedName("TGL_AKTA")
    private String TGL_AKTA;

    @SerializedName("NOP")
    private String NOP;

    @SerializedName("NIK")
    private String NIK;

    @SerializedName("NIB")
    private String NIB;

    @SerializedName("NPWP")
    private String NPWP;

    @SerializedName("NAMA_WP")
    private String NAMA_WP;

    @SerializedName("ALAMAT_OP")
    private String ALAMAT_OP;

    @SerializedName("KELURAHAN_OP")
    private String KELURAHAN_OP;

    @SerializedName("KECAMATAN_OP")
    private String KECAMATAN_OP;

    @SerializedName("KOTA_OP")
    private String KOTA_OP;

    /**
     * Primitive double, so an absent key gives 0.0 rather than null, and that 0.0 is inserted as
     * is.
     */
    @SerializedName("LUASBANGUNAN_OP")
    private double LUASBANGUNAN_OP;

    /**
     * Same as the building area: bound with setDouble at placeholder 13, and a missing key yields
     * 0.0.
     */
    @SerializedName("LUASTANAH_OP")
    private double LUASTANAH_OP;

    @SerializedName("NO_SERTIPIKAT")
    private String NO_SERTIPIKAT;

    @SerializedName("NO_AKTA")
    private String NO_AKTA;

    @SerializedName("PPAT")
    private String PPAT;
    
    /**
     * Parameter order matches the field order and the INSERT column order in DataBPNCrud; Gson
     * fills the fields directly when deserializing and does not go through this constructor.
     */
    public DataBPN(String AKTAID, String TGL_AKTA, String NOP, String NIK, String NIB, String NPWP, String NAMA_WP, String ALAMAT_OP, String KELURAHAN_OP, String KECAMATAN_OP, String KOTA_OP, double LUASBANGUNAN_OP, double LUASTANAH_OP, String NO_SERTIPIKAT, String NO_AKTA, String PPAT) {
        this.AKTAID = AKTAID;
        this.TGL_AKTA = TGL_AKTA;
        this.NOP = NOP;
        this.NIK = NIK;
        this.NIB = NIB;
        this.NPWP = NPWP;
        this.NAMA_WP = NAMA_WP;
        this.ALAMAT_OP = ALAMAT_OP;
        this.KELURAHAN_OP = KELURAHAN_OP;
        this.KECAMATAN_OP = KECAMATAN_OP;
        this.KOTA_OP = KOTA_OP;
        this.LUASBANGUNAN_OP = LUASBANGUNAN_OP;
        this.LUASTANAH_OP = LUASTANAH_OP;
        this.NO_SERTIPIKAT = NO_SERTIPIKAT;
        this.NO_AKTA = NO_AKTA;
        this.PPAT = PPAT;
    }

    /**
     * The getters are what DataBPNCrud reads to fill its sixteen placeholders, one getter per
     * column.
     */
    public String getAKTAID() {
        return AKTAID;
    }

    public void setAKTAID(String AKTAID) {
        this.AKTAID = AKTAID;
    }

    public String getTGL_AKTA() {
        return TGL_AKTA;
    }

    public void setTGL_AKTA(String TGL_AKTA) {
        this.TGL_AKTA = TGL_AKTA;
    }

    public String getNOP() {
        return NOP;
    }

    public void setNOP(String NOP) {
        this.NOP = NOP;
    }

    public String getNIK() {
        return NIK;
    }

    public void setNIK(String NIK) {
        this.NIK = NIK;
    }

    public String getNIB() {
        return NIB;
    }

    public void setNIB(String NIB) {
        this.NIB = NIB;
    }

    public String getNPWP() {
        return NPWP;
    }

    public void setNPWP(String NPWP) {
        this.NPWP = NPWP;
    }

    public String getNAMA_WP() {
        return NAMA_WP;
    }

    public void setNAMA_WP(String NAMA_WP) {
        this.NAMA_WP = NAMA_WP;
    }

    public String getALAMAT_OP() {
        return ALAMAT_OP;
    }

    public void setALAMAT_OP(String ALAMAT_OP) {
        this.ALAMAT_OP = ALAMAT_OP;
    }

    public String getKELURAHAN_OP() {
        return KELURAHAN_OP;
    }

    public void setKELURAHAN_OP(String KELURAHAN_OP) {
        this.KELURAHAN_OP = KELURAHAN_OP;
    }

    public String getKECAMATAN_OP() {
        return KECAMATAN_OP;
    }

    public void setKECAMATAN_OP(String KECAMATAN_OP) {
        this.KECAMATAN_OP = KECAMATAN_OP;
    }

    public String getKOTA_OP() {
        return KOTA_OP;
    }

    public void setKOTA_OP(String KOTA_OP) {
        this.KOTA_OP = KOTA_OP;
    }

    /**
     * Returns a primitive, so callers cannot tell a real 0.0 area from a missing value.
     */
    public double getLUASBANGUNAN_OP() {
        return LUASBANGUNAN_OP;
    }

    public void setLUASBANGUNAN_OP(double LUASBANGUNAN_OP) {
        this.LUASBANGUNAN_OP = LUASBANGUNAN_OP;
    }

    public double getLUASTANAH_OP() {
        return LUASTANAH_OP;
    }

    public void setLUASTANAH_OP(double LUASTANAH_OP) {
        this.LUASTANAH_OP = LUASTANAH_OP;
    }

    public String getNO_SERTIPIKAT() {
        return NO_SERTIPIKAT;
    }

    public void setNO_SERTIPIKAT(String NO_SERTIPIKAT) {
        this.NO_SERTIPIKAT = NO_SERTIPIKAT;
    }

    public String getNO_AKTA() {
        return NO_AKTA;
    }

    public void setNO_AKTA(String NO_AKTA) {
        this.NO_AKTA = NO_AKTA;
    }

    public String getPPAT() {
        return PPAT;
    }

    public void setPPAT(String PPAT) {
        this.PPAT = PPAT;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order with their raw values, and a null string
        // field prints as null, for example AKTAID=null.
        return "DataBPN{" + "AKTAID=" + AKTAID + ", TGL_AKTA=" + TGL_AKTA + ", NOP=" + NOP + ", NIK=" + NIK + ", NIB=" + NIB + ", NPWP=" + NPWP + ", NAMA_WP=" + NAMA_WP + ", ALAMAT_OP=" + ALAMAT_OP + ", KELURAHAN_OP=" + KELURAHAN_OP + ", KECAMATAN_OP=" + KECAMATAN_OP + ", KOTA_OP=" + KOTA_OP + ", LUASBANGUNAN_OP=" + LUASBANGUNAN_OP + ", LUASTANAH_OP=" + LUASTANAH_OP + ", NO_SERTIPIKAT=" + NO_SERTIPIKAT + ", NO_AKTA=" + NO_AKTA + ", PPAT=" + PPAT + '}';
    }

}
