/*
 * Maps an id string to one of ten avatar colour resources, so the same id always gets the same
 * colour.
 */
package app.android.utils;

import wms54.android.R;

public final class AvatarColorHelper {
	
	public static final AvatarColorHelper INSTANCE = new AvatarColorHelper();
	
	private AvatarColorHelper() {
	}
	
	// Picks a stable colour from the first and last characters of the id.
	public static int getAvatarColor(String uuid) {
		// Adds the char codes of the two end characters and takes the sum mod 10; e.g. 'a' (97) +
		// 'z' (122) = 219 gives 9, which reaches the default branch. An empty string gets the blue
		// colour instead, and a null string throws.
		int res = uuid.length() > 0 ? switch ((uuid.charAt(0) + uuid.charAt(uuid.length() - 1)) % 10) {
			case 0 -> R.color.common_ui_avatar_21;
			case 1 -> R.color.common_ui_avatar_22;
			case 2 -> R.color.common_ui_avatar_23;
			case 3 -> R.color.common_ui_avatar_24;
			case 4 -> R.color.common_ui_avatar_25;
			case 5 -> R.color.common_ui_avatar_26;
			case 6 -> R.color.common_ui_avatar_27;
			case 7 -> R.color.common_ui_avatar_28;
			case 8 -> R.color.common_ui_avatar_29;
			default -> R.color.common_ui_avatar_30;
		} : R.color.common_ui_blue;
		return res;
	}
}
