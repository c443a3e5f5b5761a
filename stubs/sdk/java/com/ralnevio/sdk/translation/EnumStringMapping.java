// A stand-in for the document reader SDK's field-name tables (the reader itself is not served; see
// com.ralnevio.sdk.DocumentReader). TranslationUtil looks these names up as string resources and
// falls back to the name itself. Only the text field types the app reads are named; the app reads
// no graphic fields.
package com.ralnevio.sdk.translation;

import java.util.HashMap;
import java.util.Map;

public class EnumStringMapping {
    public static final Map<Integer, String> eVisualFieldTypeStrings = new HashMap<>();
    public static final Map<Integer, String> eGraphicFieldTypeStrings = new HashMap<>();

    static {
        eVisualFieldTypeStrings.put(0, "Document_Class_Code");
        eVisualFieldTypeStrings.put(2, "Document_Number");
        eVisualFieldTypeStrings.put(3, "Date_of_Expiry");
        eVisualFieldTypeStrings.put(5, "Date_of_Birth");
        eVisualFieldTypeStrings.put(8, "Surname");
        eVisualFieldTypeStrings.put(9, "Given_Names");
        eVisualFieldTypeStrings.put(11, "Nationality");
        eVisualFieldTypeStrings.put(12, "Sex");
        eVisualFieldTypeStrings.put(26, "Issuing_State_Code");
        eVisualFieldTypeStrings.put(36, "Optional_Data");
        eVisualFieldTypeStrings.put(80, "Document_Number_Check_Digit");
        eVisualFieldTypeStrings.put(81, "Date_of_Birth_Check_Digit");
        eVisualFieldTypeStrings.put(82, "Date_of_Expiry_Check_Digit");
        eVisualFieldTypeStrings.put(84, "Final_Check_Digit");
        eVisualFieldTypeStrings.put(195, "Optional_Data_Check_Digit");
    }
}
