package com.ralnevio.sdk.translation;

import android.content.Context;

public class TranslationUtil {

	/**
	 * Get translation of fieldtype eVisualFieldTypeStrings enum value
	 */
	public static String getTextFieldTranslation(Context context, int eVisualFieldTypeStrings) {
		if (EnumStringMapping.eVisualFieldTypeStrings.containsKey(eVisualFieldTypeStrings))
			return Translate(context, EnumStringMapping.eVisualFieldTypeStrings.get(eVisualFieldTypeStrings));
		// Values missing from the mapping yield an empty string, not the number.
		return "";
	}

	/**
	 * Get translation of GraphicFieldType enum value
	 */
	public static String getGraphicFieldTranslation(Context context, int eVisualFieldTypeStrings) {
		if (EnumStringMapping.eGraphicFieldTypeStrings.containsKey(eVisualFieldTypeStrings))
			return Translate(context, EnumStringMapping.eGraphicFieldTypeStrings.get(eVisualFieldTypeStrings));
		return "";
	}

	/**
	 * Translate field name by its locale
	 * @param context Android context
	 * @param fieldName locale-independed field name to be translated
	 * @return translated field name, or the field name itself if no string resource exists
	 */
	private static String Translate(Context context, String fieldName){
		int id = 0;
		try {
			id = context.getResources().getIdentifier(fieldName, "string", context.getPackageName());
		} catch (Exception e){}
		// getIdentifier returns 0 when no string resource has this name, and a thrown lookup also
		// leaves id at 0, so both cases fall back to the raw field name.
		if (id != 0){
			return context.getResources().getString(id);
		}
		else {
			return fieldName;
		}
	}
}
