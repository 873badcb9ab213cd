/*
 * Customer record for the CRM, filled by Gson from a JSON object whose Portuguese keys are mapped
 * onto English field names through @SerializedName. The Companion's fromJson is the entry point:
 * it hands the JSONObject, a Gson built by GsonFactory and this class to JsonParsing, then casts
 * the result. Field initializers and the no-argument constructor together give every String field
 * an empty string and every Boolean field FALSE, so a key missing from the JSON leaves that value
 * rather than null. The getters and setters then read and write single fields with no validation.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.callbacks2.GsonFactory;

import org.json.JSONObject;

import app.util.JsonParsing;

@Keep
public final class CustomerCRMZoombox {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Leaves the whole conversion to JsonParsing.fromJson and only casts what it returns, so a
         * returned object of any other type would throw ClassCastException here.
         */
        public final CustomerCRMZoombox fromJson(JSONObject jsonObject) {
            return (CustomerCRMZoombox) JsonParsing.fromJson(jsonObject, GsonFactory.createGson(), CustomerCRMZoombox.class, "gson.fromJson(jsonCRMCustomerZoombox.toString(), CustomerCRMZoombox::class.java)");
        }
    }

    /**
     * Primitive int, so a record without "id" reads as 0 rather than null.
     */
    @SerializedName("id")
    private int Id;
    /**
     * Starts as an empty string at declaration. Gson builds the object through the no-argument
     * constructor, so this value stays when the key is absent.
     */
    @SerializedName("cep")
    private String cep = "";
    /**
     * The key "celular" fills phone and the separate key "telefone" fills telephone; the two are
     * stored apart and never merged.
     */
    @SerializedName("celular")
    private String phone = "";
    @SerializedName("cidade")
    private String city = "";
    /**
     * Declared without a value; the constructor sets it to an empty string, so it starts the same
     * way as the fields initialized here.
     */
    @SerializedName("classificacao")
    private String classification;
    @SerializedName("complemento")
    private String addOnAddress = "";
    /**
     * Document numbers are held as text, so any punctuation or leading zeros in the JSON string
     * are kept as received.
     */
    @SerializedName("cpfcnpj")
    private String documentCpf = "";
    @SerializedName("datahorasincronizacao")
    private String dateHourSync;
    @SerializedName("email")
    private String email = "";
    @SerializedName("estado")
    private String state = "";
    /**
     * The display value and its id come from two separate keys ("grupofamiliar" and
     * "idgrupofamiliar"), both stored as strings; nothing in this class keeps the pair consistent.
     * The same holds for classification, gender, marital status, store, person type and
     * profession.
     */
    @SerializedName("grupofamiliar")
    private String familyGroup;
    @SerializedName("nascimento")
    private String birthDate = "";
    @SerializedName("nome")
    private String fullName = "";
    @SerializedName("loja")
    private String store = "";
    /**
     * Boolean wrapper rather than a primitive, so a JSON null or a setter call with null can make
     * it null even though the constructor starts it at FALSE.
     */
    @SerializedName("aceite")
    private Boolean agreement;
    @SerializedName("aceiterenda")
    private Boolean agreementIncome;
    @SerializedName("sexo")
    private String gender = "";
    @SerializedName("idclassificacao")
    private String idClassification;
    @SerializedName("idgrupofamiliar")
    private String idFamilyGroup;
    @SerializedName("idsexo")
    private String idGender = "";
    @SerializedName("idestadocivil")
    private String idMaritalStatus = "";
    @SerializedName("idloja")
    private String idStore = "";
    @SerializedName("classificacaointerna")
    private Boolean internClassification;
    @SerializedName("estadocivil")
    private String maritalStatus = "";
    @SerializedName("bairro")
    private String neighborhood = "";
    @SerializedName("numero")
    private String number = "";
    @SerializedName("senha")
    private String password = "";
    @SerializedName("tipopessoa")
    private String personType;
    @SerializedName("telefone")
    private String telephone = "";
    @SerializedName("politicaprivacidade")
    private Boolean privacyPolitic;
    @SerializedName("profissao")
    private String profession;
    @SerializedName("idprofissao")
    private String idProfession;
    @SerializedName("recebernotificacao")
    private Boolean recieveNotification;
    @SerializedName("receberoferta")
    private Boolean recieveOffer;
    @SerializedName("rg")
    private String documentRg = "";
    @SerializedName("rua")
    private String street = "";
    @SerializedName("idtipopessoa")
    private String idPersonType;
    @SerializedName("token")
    private String token;
    @SerializedName("idmodulo")
    private String idModulo;

    /**
     * Runs after the declaration initializers and fills the remaining reference fields: FALSE for
     * the flags and "" for the strings declared without a value. Gson calls this constructor
     * before copying JSON values in, so these are the values seen for any key the JSON omits.
     */
    public CustomerCRMZoombox() {
        // Boolean is immutable, so sharing this one FALSE instance across all the flags means
        // setting one field never changes another.
        Boolean bool = Boolean.FALSE;
        this.recieveOffer = bool;
        this.recieveNotification = bool;
        this.agreement = bool;
        this.privacyPolitic = bool;
        this.personType = "";
        this.idPersonType = "";
        this.classification = "";
        this.idClassification = "";
        this.familyGroup = "";
        this.idFamilyGroup = "";
        this.idModulo = "";
        this.dateHourSync = "";
        this.internClassification = bool;
        this.token = "";
        this.agreementIncome = bool;
        this.profession = "";
        this.idProfession = "";
    }

    public final String getAddOnAddress() {
        return this.addOnAddress;
    }

    public final Boolean getAgreement() {
        return this.agreement;
    }

    public final Boolean getAgreementIncome() {
        return this.agreementIncome;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getCep() {
        return this.cep;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getClassification() {
        return this.classification;
    }

    public final String getDateHourSync() {
        return this.dateHourSync;
    }

    public final String getDocumentCpf() {
        return this.documentCpf;
    }

    public final String getDocumentRg() {
        return this.documentRg;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFamilyGroup() {
        return this.familyGroup;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    /**
     * Returns 0 when the JSON had no "id" key or setId was never called.
     */
    public final int getId() {
        return this.Id;
    }

    public final String getIdClassification() {
        return this.idClassification;
    }

    public final String getIdFamilyGroup() {
        return this.idFamilyGroup;
    }

    public final String getIdGender() {
        return this.idGender;
    }

    public final String getIdMaritalStatus() {
        return this.idMaritalStatus;
    }

    public final String getIdModulo() {
        return this.idModulo;
    }

    public final String getIdPersonType() {
        return this.idPersonType;
    }

    public final String getIdProfession() {
        return this.idProfession;
    }

    public final String getIdStore() {
        return this.idStore;
    }

    public final Boolean getInternClassification() {
        return this.internClassification;
    }

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPersonType() {
        return this.personType;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Boolean getPrivacyPolitic() {
        return this.privacyPolitic;
    }

    public final String getProfession() {
        return this.profession;
    }

    /**
     * May return null after setRecieveNotification(null) or a JSON null; unboxing that result to
     * boolean throws NullPointerException.
     */
    public final Boolean getRecieveNotification() {
        return this.recieveNotification;
    }

    public final Boolean getRecieveOffer() {
        return this.recieveOffer;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStore() {
        return this.store;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * The setters from here on assign without checks. Passing null replaces the empty-string or
     * FALSE default, so the matching getter can then return null.
     */
    public final void setAddOnAddress(String addOnAddress) {
        this.addOnAddress = addOnAddress;
    }

    public final void setAgreement(Boolean agreement) {
        this.agreement = agreement;
    }

    public final void setAgreementIncome(Boolean agreementIncome) {
        this.agreementIncome = agreementIncome;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setCep(String cep) {
        this.cep = cep;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setClassification(String classification) {
        this.classification = classification;
    }

    public final void setDateHourSync(String dateHourSync) {
        this.dateHourSync = dateHourSync;
    }

    public final void setDocumentCpf(String documentCpf) {
        this.documentCpf = documentCpf;
    }

    public final void setDocumentRg(String documentRg) {
        this.documentRg = documentRg;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFamilyGroup(String familyGroup) {
        this.familyGroup = familyGroup;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Writes the primitive id directly; there is no absent state to go back to, only 0.
     */
    public final void setId(int id) {
        this.Id = id;
    }

    public final void setIdClassification(String idClassification) {
        this.idClassification = idClassification;
    }

    public final void setIdFamilyGroup(String idFamilyGroup) {
        this.idFamilyGroup = idFamilyGroup;
    }

    public final void setIdGender(String idGender) {
        this.idGender = idGender;
    }

    public final void setIdMaritalStatus(String idMaritalStatus) {
        this.idMaritalStatus = idMaritalStatus;
    }

    public final void setIdModulo(String idModulo) {
        this.idModulo = idModulo;
    }

    public final void setIdPersonType(String idPersonType) {
        this.idPersonType = idPersonType;
    }

    public final void setIdProfession(String idProfession) {
        this.idProfession = idProfession;
    }

    public final void setIdStore(String idStore) {
        this.idStore = idStore;
    }

    public final void setInternClassification(Boolean internClassification) {
        this.internClassification = internClassification;
    }

    public final void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPersonType(String personType) {
        this.personType = personType;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPrivacyPolitic(Boolean privacyPolitic) {
        this.privacyPolitic = privacyPolitic;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }

    public final void setRecieveNotification(Boolean recieveNotification) {
        this.recieveNotification = recieveNotification;
    }

    public final void setRecieveOffer(Boolean recieveOffer) {
        this.recieveOffer = recieveOffer;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
