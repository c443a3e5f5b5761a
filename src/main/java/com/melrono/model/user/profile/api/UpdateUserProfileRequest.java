/*
 * Request body for the PUT on user info. With no @SerializedName, the JSON keys are the Java field
 * names. The fields are set only in the constructor and are never read in this class.
 */
package com.melrono.model.user.profile.api;

@SuppressWarnings("FieldCanBeLocal")
public class UpdateUserProfileRequest {
    private String firstName;

    private String lastName;

    private String middleName;

    private String language;

    private String nationality;

    private String phone;

    /**
     * All six parameters are Strings, so the argument order must match exactly; a swap compiles
     * and sends values under the wrong keys.
     */
    public UpdateUserProfileRequest(final String firstName,
                                    final String lastName,
                                    final String middleName,
                                    final String language,
                                    final String nationality,
                                    final String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.language = language;
        this.nationality = nationality;
        this.phone = phone;
    }
}
