/*
 * Identifiers for the fields of a sign-up and address form, covering personal data, contact
 * details, address, credentials and consent toggles. Each constant is declared with a string that
 * names a widget, and the string's suffix tells the widget's kind: EditText for text input,
 * Spinner for a choice list, Switch for a toggle. Callers work with the constants themselves.
 */
package com.caltanor.core.enums;

public enum FormField {
    AGGREMENT("aggrementSwitch"),
    CEP("cepEditText"),
    CITY("cityEditText"),
    COMPLEMENT("complementEditText"),
    CONFIRM_EMAIL("confirmEmailEditText"),
    CONFIRM_PASSWORD("passwordConfirmEditText"),
    CPF_CNPJ("documentCpfEditText"),
    DOCUMENT_RG("documentRG"),
    DATE_BIRTH("birthDateEditText"),
    EMAIL("emailEditText"),
    FAMILY_GROUP("familyGroupSpinner"),
    GENDER("genderSpinner"),
    MARITAL_STATUS("maritalStatusSpinner"),
    NAME("nameEditText"),
    NEIGHBORNHOOD("neighborhoodEditText"),
    NUMBER("numberEditText"),
    PASSWORD("passwordEditText"),
    PRIVACY_POLICY("privacyPolicySwitch"),
    PROFESSION("professionSpinner"),
    RECEIVE_NOTIFICATION("receiveNotificationSwitch"),
    RECEIVE_OFFER("receiveOfferSwitch"),
    SOCIAL_REASON(""),
    STATE("stateEditText"),
    STORE("storeSpinner"),
    STREET("streetEditText"),
    TELEPHONE("telephoneNumberEditText"),
    PHONE("phoneNumberEditText"),
    TYPE_PERSON("typePersonSwitch"),
    CLASSIFICATION("classificationClientSpinner"),
    OBSERVATION("");

    FormField(String fieldName) {

    }
}
