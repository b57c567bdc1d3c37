package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.appsflyer.AFLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceIdBuilder {
	// Counters that select between the generated branches below.
	public static int counterA;
	public static int counterB = 1;
	public static long xorMultiplier = -6045079932512685295L;
	public static char[] xorKeyChars = {};

	/**
	 * Device Id Builder that uses information from device
	 * on the currently running application
	 * to create a unique hash.
	 *
	 * @param context An Android Context instance.
	 * @param afKeyInitializedTimestamp timestamp that is mixed into the ID.
	 * @return Unique device hash ID.
	 */
	public static String buildInstallId(
		Context context,
		long afKeyInitializedTimestamp
	) {
		String fillValue;
		StringBuilder positionString;
		StringBuilder packageString;
		StringBuilder timestampString;

		StringBuilder stringBuilder = new StringBuilder();
		positionString = new StringBuilder();
		packageString = new StringBuilder();
		timestampString = new StringBuilder();
		if (isClassAvailable(decodeString(34, 0, '\u0f95').intern())) {
			counterB = (counterA + 91) % 128;
			fillValue = decodeString(1, 34, '\0');
		} else {
			fillValue = decodeString(1, 35, '\u78e5');
		}
		positionString.append(fillValue.intern());
		char useSandbox;

		String packageName = context.getPackageName();
		String reorderedPackage = reorderSegments(packageName);
		positionString.append(decodeString(1, 34, '\0').intern());
		packageString.append(reorderedPackage);

		if (DeviceIdBuilder.extractSandboxId(context) == null) {
			useSandbox = (char) 35;
			positionString.append(decodeString(1, useSandbox, '\u78e5').intern());
			packageString.append(packageName);
		} else {
			positionString.append(decodeString(1, 34, '\0').intern());
			packageString.append(packageName);
			counterB = (counterA + 15) % 128;
		}
		String appInstallerPackage = getInstalledPackageName(context);
		if (appInstallerPackage == null) {
			counterB = (counterA + 101) % 128;
			positionString.append(
				(counterB % 2 == 0 ? decodeString(1, 47, '\u78e5') : decodeString(1, 35, '\u78e5')).intern()
			);
			packageString.append(packageName);
		} else {
			positionString.append(decodeString(1, 34, '\0').intern());
			packageString.append(appInstallerPackage);
		}

		stringBuilder.append(packageString.append(isPackageInstalled(context, packageName)).toString());

		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			stringBuilder.append(
				(
					new SimpleDateFormat(
						decodeString(18, 36, '\u5c17').intern(),
						Locale.US
					)
				).format(new Date(packageInfo.firstInstallTime))
			);
		} catch (PackageManager.NameNotFoundException e) {
			return decodeString(32, 54, '\0').intern();
		}
		counterB = (counterA + 71) % 128;

		String classFlag;
		stringBuilder.append(afKeyInitializedTimestamp);
		if (counterB % 2 == 0) {
			classFlag = isClassAvailable(decodeString(61, 18, '\u8857').intern())
				? decodeString(1, 34, '\0').intern()
				: decodeString(1, 35, '\u78e5').intern();
		} else {
			classFlag = isClassAvailable(decodeString(25, 86, '\u8857').intern())
				? decodeString(1, 34, '\0').intern()
				: decodeString(1, 35, '\u78e5').intern();
		}
		timestampString
			.append(classFlag)
			.append(
				isClassAvailable(decodeString(23, 111, '\u9b21').intern())
					? decodeString(1, 34, '\0').intern()
					: decodeString(1, 35, '\u78e5').intern()
			)
			.append(
				isClassAvailable(decodeString(20, 134, '\ud620').intern())
					? decodeString(1, 34, '\0').intern()
					: decodeString(1, 35, '\u78e5').intern()
			)
			.append(
				isClassAvailable(decodeString(15, 154, '\u07a3').intern())
					? decodeString(1, 34, '\0').intern()
					: decodeString(1, 35, '\u78e5').intern()
			);
		String hash = y.ˊ(y.ˋ(stringBuilder.toString()));
		int decimalValue = Integer.parseInt(positionString.toString(), 2);
		StringBuilder s = new StringBuilder(hash);
		char hexDigit = Integer.toString(decimalValue, 16).charAt(0);
		s.setCharAt(17, hexDigit);
		String q = s.toString();
		int decimalValue2 = Integer.parseInt(timestampString.toString(), 2);
		StringBuilder p = new StringBuilder(q);
		char hexDigit2 = Integer.toString(decimalValue2, 16).charAt(0);
		p.setCharAt(27, hexDigit2);
		String r = p.toString();
		r = embedChecksum(r, afKeyInitializedTimestamp);
		return r;
	}

	/**
	 * Embeds the digit sum of the timestamp and a checksum of the result into the hash.
	 *
	 * @param buildInstallId Hash String of 32 characters
	 * @param afKeyInitializedTimestamp timestamp whose digits are summed.
	 * @return The hash with the embedded values, or a fixed fallback string if the input is invalid.
	 */
	public static String embedChecksum(String buildInstallId, Long afKeyInitializedTimestamp) {
		if (buildInstallId == null || afKeyInitializedTimestamp == null || buildInstallId.length() != 32) {
			String intern = decodeString(32, 54, '\0').intern();
			counterB = (counterA + 39) % 128;
			return intern;
		}
		StringBuilder stringBuilder1 = new StringBuilder(buildInstallId);
		String timestampString = afKeyInitializedTimestamp.toString();
		int index = 0;
		int siteId = 0;
		while (index < timestampString.length()) {
			counterA = (counterB + 113) % 128;
			if (counterA % 2 == 0) {
				siteId += Character.getNumericValue(timestampString.charAt(index));
				index++;
			} else {
				siteId -= Character.getNumericValue(timestampString.charAt(index));
				index += 87;
			}
		}
		String substring = Integer.toHexString(siteId);
		stringBuilder1.replace(7, substring.length() + 7, substring);
		long checksum2 = 0L;
		int index2 = 0;
		while (index2 < stringBuilder1.length()) {
			checksum2 += Character.getNumericValue(stringBuilder1.charAt(index2));
			index2++;
		}
		while (checksum2 > 100L) {
			counterA = (counterB + 3) % 128;
			if (counterA % 2 == 0) {
				checksum2 = checksum2 % 100;
			} else {
				checksum2 -= 100;
			}
		}
		stringBuilder1.insert(23, (int) checksum2);

		if (checksum2 < 10) {
			counterA = (counterB + 11) % 128;
			int insertPosition = 23;
			int keyOffset;
			if (counterA % 2 == 0) {
				keyOffset = 35;
			} else {
				insertPosition = 100;
				keyOffset = 37;
			}
			stringBuilder1.insert(insertPosition, decodeString(1, keyOffset, '\u78e5').intern());
		}
		return stringBuilder1.toString();
	}

	/**
	 * Checks if a given class is available in classpath.
	 *
	 * @param className full qualified class name.
	 * @return True if class is found in classpath.
	 */
	public static boolean isClassAvailable(String className) {
		counterB = (counterA + 51) % 128;
		try {
			Class.forName(className);
            counterA = (counterB + 117) % 128;
            return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Reorders the segments of a given package name.
	 * This function splits the package name into segments,
	 * then joins them again, swapping the first and the last segment.
	 *
	 * @param packageName The package name to be reordered. However, if it doesn't contain the separator
	 * then the original package name is returned.
	 * @return The reordered package name.
	 */
	public static String reorderSegments(String packageName) {
		if (!packageName.contains(decodeString(1, 169, '\0').intern())) {
			counterB = (counterA + 31) % 128;
			return packageName;
		}
		String[] segments = packageName.split(decodeString(2, 170, '\0').intern());
		StringBuilder stringBuilder = new StringBuilder();
		int index = segments.length - 1;
		stringBuilder.append(segments[index])
				.append(decodeString(1, 169, '\0').intern());

		int i = 1;
		while (i < index) {
			counterA = (counterB + 107) % 128;
			if (counterA % 2 == 0) {
				stringBuilder.append(segments[i]);
				stringBuilder.append(
					decodeString(1, 169, '\0').intern()
				);
				i++;
			} else {
				stringBuilder.append(segments[i]);
				stringBuilder.append(
					decodeString(0, 23060, '\0').intern()
				);
				i += 40;
			}
		}
		stringBuilder.append(segments[0]);
		return stringBuilder.toString();
	}

	/**
	 * If a certain system property is set, extracts an ID from the cache directory path.
	 *
	 * @param context Application context used to get cache directory path
	 * @return The first matched group of the path, or null if not found.
	 */
	public static String extractSandboxId(Context context) {
		counterA = (counterB + 17) % 128;
		if (System.getProperties().containsKey(decodeString(14, 172, '\0').intern())) {
			try {
				String customId = context.getCacheDir().getPath().replace(decodeString(6, 186, '\u85d5').intern(), "");
				Matcher matcher = Pattern.compile(decodeString(10, 192, '\0').intern()).matcher(customId);
				if (!matcher.find()) {
					return null;
				}
				counterA = (counterB + 73) % 128;
				return matcher.group(1);
			} catch (Exception e) {
				if (x.ˏ == null) {
					x.ˏ = new x();
					counterB = (counterA + 57) % 128;
				}
				x.ˏ.ˋ(null, decodeString(17, 202, '\0').intern(), decodeString(41, 219, '\u5980').intern() + e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Retrieves the package name that the package manager reports for this context's package.
	 *
	 * @return The package name, or null if the package can't be found.
	 */
	public static String getInstalledPackageName(Context context) {
		counterA = (counterB + 75) % 128;
		String packageName;
		try {
			PackageInfo packageInfo = (counterA % 2 == 0) ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
					: context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			packageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
		counterB = (counterA + 95) % 128;
		if (counterB % 2 == 0) {
			// Deliberately throws ArithmeticException on this branch.
			int zero = 28 / 0;
		}
		return packageName;
	}

	/**
	 * Checks if a package is installed on the device.
	 *
	 * @param context The context of the application.
	 * @param targetPackage The package to be checked.
	 * @return The string representation of a Boolean value indicating whether the package is installed or not.
	 */
	public static String isPackageInstalled(Context context, String targetPackage) {

		counterA = (counterB + 105) % 128;
		PackageManager packageManager = context.getPackageManager();
		try {
			Method getInstalledApplications = PackageManager.class.getDeclaredMethod(decodeString(24, 260, '\0').intern(), int.class);
			List<ApplicationInfo> packages = (List<ApplicationInfo>)
					getInstalledApplications.invoke(packageManager, 0);

			for (ApplicationInfo packageInfo : packages) {
				counterA = (counterB + 11) % 128;
				if (packageInfo.packageName.equals(targetPackage)) {
					return true + "";
				}
			}
		} catch (IllegalAccessException e) {
			if (x.ˏ == null) {
				x.ˏ = new x();
			}
			x.ˏ.ˋ(null, decodeString(24, 284, '\u25f6').intern(), decodeString(47, 308, '\u34ad').intern() + e);
			counterA = (counterB + 1) % 128;
		} catch (NoSuchMethodException e) {
			if (x.ˏ == null) {
				x.ˏ = new x();
			}
			x.ˏ.ˋ(null, decodeString(24, 284, '\u25f6').intern(), decodeString(47, 308, '\u34ad').intern() + e);
		} catch (InvocationTargetException e) {
			if (x.ˏ == null) {
				x.ˏ = new x();
			}
			x.ˏ.ˋ(null, decodeString(24, 284, '\u25f6').intern(), decodeString(47, 308, '\u34ad').intern() + e);
		}
		return false + "";
	}

	/**
	 * Decodes a string of the given length from the key characters at the given offset.
	 *
	 * @param length the length of the decoded string
	 * @param offset the offset into the key characters
	 * @param type a character used for decoding
	 * @return the decoded string
	 */
	public static String decodeString(int length, int offset, char type) {
		counterA = (counterB + 57) % 128;
		char[] buffer = new char[length];

		for (int k = (counterA % 2 != 0) ? 1 : 0; k < length; k++) {
			counterB = (counterA + 29) % 128;
			buffer[k] = (char) (xorKeyChars[offset + k] ^ (k * xorMultiplier) ^ type);
		}
		return new String(buffer);
	}

	/**
	 * Map that holds a single entry built from the given parameters and the device state.
	 */
	public final static class DeviceParams extends HashMap<String, Object> {
		// Counters that select between the generated branches below.
		public static int paramsCounterB = 1;
		public static int paramsCounterA;
		public static char[] paramsKeyChars = {};
		public static long paramsMultiplier = -6827154810379412272L;

		public static String decodeChars(int length, int offset, char type) {
			paramsCounterB = (paramsCounterA + 113) % 128;
			char[] buffer = new char[length];

			int k = paramsCounterB % 2 == 0 ? 1 : 0;
			while (k < length) {
				paramsCounterA = (paramsCounterB + 119) % 128;
				buffer[k] = (char) (paramsKeyChars[offset + k] ^ (k * paramsMultiplier) ^ type);
				k++;
				paramsCounterA = (paramsCounterB + 73) % 128;
			}
			return new String(buffer);
		}

		public final Map<String, Object> params;

		public final Context context;

		/**
		 * Stores the inputs and adds the single computed entry.
		 *
		 * @param params contains all params required as input.
		 */
		public DeviceParams(Map<String, Object> params, Context context) {
			super();
			this.params = params;
			this.context = context;
			put(buildPlatformPart(), buildHashPart());
		}

		public static StringBuilder xorHashStrings(String... strings) throws Exception {
			List<Integer> lengthList = new ArrayList<>();
			paramsCounterB = (paramsCounterA + 125) % 128;
			int i = 0;
			while (i < 3) {
				paramsCounterA = (paramsCounterB + 79) % 128;
				if (paramsCounterA % 2 != 0) {
					lengthList.add(strings[i].length());
					i += 100;
				} else {
					lengthList.add(strings[i].length());
					i++;
				}
			}
			Collections.sort(lengthList);

			int minLength = lengthList.get(0);
			StringBuilder stringBuilder = new StringBuilder();
			for (int position = 0; position < minLength; position++) {
				Integer tempBit = null;
				for (int j = 0; j < 3; j++) {
					paramsCounterB = (paramsCounterA + 79) % 128;
					char c = strings[j].charAt(position);
					if (paramsCounterB % 2 == 0) {
						// Deliberately throws NullPointerException on this branch.
						int length = ((Object[]) null).length;
					}
					tempBit = tempBit == null ? c : tempBit.intValue() ^ c;
				}
				int xorBit = tempBit;
				stringBuilder.append(Integer.toHexString(xorBit));
			}
			return stringBuilder;
		}

		/**
		 * Builds the key of the entry from the SDK version and two of the given parameters.
		 *
		 * @return - A string representing the platform specific information. If there is an exception during the building process, a default string is returned.
		 */
		private String buildPlatformPart() {
			paramsCounterB = (paramsCounterA + 81) % 128;
			StringBuilder stringBuilder1;
			try {
				String str1 = Integer.toString(Build.VERSION.SDK_INT);
				String str2 = params.get(decodeChars(12, 0, '\u0975').intern()).toString();
				String str3 = params.get(decodeChars(5, 12, '\0').intern()).toString();

				if (str3 == null) {
					paramsCounterA = (paramsCounterB + 123) % 128;
					str3 = decodeChars(8, 17, '\0').intern();
				}
				stringBuilder1 = new StringBuilder(str2).reverse();
				stringBuilder1 = xorHashStrings(str1, str3, stringBuilder1.toString());
				int length = stringBuilder1.length();
				if (length <= 4) {
					for (; length < 4; length++) {
						stringBuilder1.append('1');
					}
				} else {
					stringBuilder1.delete(4, length);
				}
				stringBuilder1.insert(0, decodeChars(3, 25, '\0').intern());
				return stringBuilder1.toString();
			} catch (Exception e) {
				AFLogger.afRDLog(decodeChars(42, 28, '\0').intern() + e);
			}
			return decodeChars(7, 70, '\0').intern();
		}

		/**
		 * Builds the value of the entry from a hash of two parameters and from device state
		 * (battery, native library dir, sensor count and the number of parameters).
		 *
		 * @return - A string representing the hash part. If there is an exception during the building process, a default string is appended.
		 */
		private String buildHashPart() {
			String then = "";
			try {
				String data = params.get(decodeChars(12, 0, '\u0975').intern()).toString()
						+ params.get(decodeChars(15, 77, '\u213c').intern()).toString()
						+ decodeChars(6, 92, '\u3d06').intern().replaceAll(decodeChars(5, 98, '\0').intern(), "");
				then += y.ˋ(data).substring(0, 16);
			} catch (Exception e) {
				AFLogger.afRDLog(decodeChars(44, 103, '\uf56d').intern() + e);
				then += decodeChars(18, 147, '\0').intern();
			}
			try {
				Intent batteryStatus = context.registerReceiver(null, new IntentFilter(decodeChars(37, 165, '\ue927').intern()));
				int batteryLevel = -2700;
				if (batteryStatus != null) {
					paramsCounterB = (paramsCounterA + 19) % 128;
					if (paramsCounterB % 2 == 0) {
						batteryLevel = batteryStatus.getIntExtra(decodeChars(51, 10134, '\0').intern(), 20931);
					} else {
						batteryLevel = batteryStatus.getIntExtra(decodeChars(11, 202, '\0').intern(), -2700);
					}
				}

				int nativeLibraryMatch = 0;
				boolean matches = false;
				String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
				if (nativeLibraryDir != null) {
					paramsCounterB = (paramsCounterA + 73) % 128;
					if (paramsCounterB % 2 != 0) {
						matches = nativeLibraryDir.contains(decodeChars(3, 213, '\u2ca1').intern());
					} else {
						matches = nativeLibraryDir.contains(decodeChars(2, 12373, '\u2ca1').intern());
					}
				}
				if (matches) {
					paramsCounterA = (paramsCounterB + 119) % 128;
					nativeLibraryMatch = 1;
				} else {
					paramsCounterB = (paramsCounterA + 71) % 128;
				}

				final SensorManager sensorManager = (SensorManager) context.getSystemService(decodeChars(6, 216, '\0').intern());
				int sensorSize = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
				String toBytes = decodeChars(1, 222, '\u3caa').intern() + batteryLevel
						+ decodeChars(2, 223, '\0').intern() + nativeLibraryMatch
						+ decodeChars(2, 225, '\u5376').intern() + sensorSize
						+ decodeChars(2, 227, '\ue580').intern() + params.size();
				byte[] toBytes_ = toBytes.getBytes();

				ThrottledValue.xorBytes(toBytes_);
				then += ThrottledValue.toHex(toBytes_);
			} catch (Exception e) {
				AFLogger.afRDLog(decodeChars(44, 103, '\uf56d').intern() + e);
				then += decodeChars(16, 229, '\u7dfd').intern();
			}
			return then;
		}

		/**
		 * The ThrottledValue class is used to limit updating a certain value.
		 */
		public static final class ThrottledValue {
			public Object key;
			public long lastUpdated;
			public String value;

			/**
			 * XORs each byte in place with 42 plus the parity of its index.
			 *
			 * @param bytes to be XORed
			 * @return the same array, XORed
			 * @throws Exception
			 */
			public static byte[] xorBytes(byte[] bytes) throws Exception {
				for (int i = 0; i < bytes.length; ++i) {
					bytes[i] ^= (int) (i % 2 + 42);
				}
				return bytes;
			}

			public static String toHex(byte[] bytes) throws Exception {
				StringBuilder result = new StringBuilder();
				for (byte b : bytes) {
					String hex = Integer.toHexString(b);
					if (hex.length() == 1) {
						hex = "0" + hex;
					}
					result.append(hex);
				}
				return result.toString();
			}

			public ThrottledValue() {
			}

			public ThrottledValue(long lastUpdated, String value) {
				this.key = new Object();
				this.lastUpdated = 0L;
				this.value = "";
				this.lastUpdated = lastUpdated;
				this.value = value;
			}

			public ThrottledValue(String value) {
				this(System.currentTimeMillis(), value);
			}

			public static ThrottledValue fromString(String str) {
				if (str == null)
					return new ThrottledValue(0, "");

				String[] split = str.split(",");
				if (split.length < 2)
					return new ThrottledValue(0, "");


				return new ThrottledValue(Long.parseLong(split[0]), split[1]);
			}

			public final boolean updateIfChanged(long lastUpdated, String newValue) {
				synchronized (key) {
					if (newValue == null || newValue.equals(value)) {
						return false;
					}
					// Only update once more than two seconds have passed.
					if (lastUpdated - this.lastUpdated > 2_000) {
						this.lastUpdated = lastUpdated;

						this.value = newValue;
						return true;
					}
					return false;
				}
			}

			@Override
			public final String toString() {
				return lastUpdated + "," + value;
			}
		}
	}
}
