/*
 * Static helpers for the app's networking, dialogs, logging and file storage. The IP helpers chain
 * together: getIp() resolves a hostname to its first IPv4 address through getIpFromHostname() and
 * falls back to a stored address, while getWiFiIpAddress() finds the device's own address.
 * getBroadcastAddress() or getBroadcastAddressFallback() can then turn such an address into a
 * broadcast target. Hidden WifiManager methods are reached by reflection, and any failure there is
 * turned into a default value. The rest cover string splitting for log output, random ID
 * generation and IPv4 validation.
 */
package de.brilevel.steamremote.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import de.brilevel.steamremote.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;
import java.util.StringTokenizer;

import org.apache.http.conn.util.InetAddressUtils;

import unnamed.DismissOnlyListener;
import unnamed.IgnoreClickListener;
import unnamed.WifiEnableListener;

public class Utils {
	public static void showPremiumInfoDialog(final Context context) {
		// Create builder
				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				// Set title
				builder.setTitle(context.getResources().getString(
						R.string.premium_info_title));

				// Set message
				builder.setMessage(
						context.getResources().getString(
								R.string.premium_info_text))
				// Cancelable
						.setCancelable(true)
						// Dismiss
						.setNegativeButton(context.getResources().getString(
								R.string.premium_info_close),
								new DismissOnlyListener());

				// Create alertdialog and show him
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
	}
	
	
	//If a user has WIFI enabled or is sharing his connection => connected in theory
		public static boolean isWiFiOnline(Context context) {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			// Counts as online when Wi-Fi is switched on or the device is acting as a hotspot,
			// without checking for an actual connection.
			return wifiManager.isWifiEnabled() || isSharingWiFi(wifiManager);
		}

		public static boolean isSharingWiFi(WifiManager wifiManager) {

			try {
				// isWifiApEnabled is not public API, so it is looked up reflectively; any
				// Throwable, including a missing method, yields false.
				Method method = wifiManager.getClass().getDeclaredMethod(
						"isWifiApEnabled");
				method.setAccessible(true);
				return (Boolean) method.invoke(wifiManager);
			} catch (Throwable ignored) {
			}
			return false;
		}

		/**
		 * Order of preference: the IPv4 address resolved from hostName, then backupIp if
		 * resolution fails or finds no IPv4 address. If hostName is empty, backupIp is used
		 * directly. If both are empty, "" is returned.
		 */
		public static String getIp(String hostName, String backupIp) {
			String ip = "";
			// Try to resolve hostname
			if (TextUtils.isEmpty(hostName) == false) {
				try {
					ip = getIpFromHostname(hostName);
					if (TextUtils.isEmpty(ip)) {
						ip = backupIp;
					}
					Log.d("Utils", "Resolved ip from host: " + hostName
							+ ", ip: " + ip);
				} catch (UnknownHostException e) {
					// Unable to resolve host so continue with normal IP
					ip = backupIp;
					Log.d("Utils", "Unknown host: " + hostName + " fallback to ip: "
							+ ip);
				}
			} else if (TextUtils.isEmpty(backupIp) == false) {
				ip = backupIp;
			} else {
				Log.d("Utils", "PC does not have valid hostname and ip");
			}
			return ip;
		}

		public static String getIpFromHostname(String hostname)
				throws UnknownHostException {
			// Asks the JVM to prefer IPv4 before the lookup; the loop below still filters so that
			// only an IPv4 string is ever returned.
			System.setProperty("java.net.preferIPv4Stack", "true");
			InetAddress[] addresses = InetAddress.getAllByName(hostname);
			String ip = "";
			// Find ipv4 address
			for (int i = 0; i < addresses.length; i++) {
				// Takes the first IPv4 address in resolver order; returns "" if only IPv6
				// addresses come back.
				String host = addresses[i].getHostAddress();
				if (InetAddressUtils.isIPv4Address(host)) {
					ip = host;
					break;
				}
			}
			return ip;
		}

		public static String getBroadcastAddressFallback(String ip) {
			StringTokenizer tknzer = new StringTokenizer(ip, ".");
			String broadcastAddr = "";
			int i = 0;
			while (i < 3) {
				broadcastAddr += tknzer.nextToken() + ".";
				i++;
			}

			broadcastAddr += "255";
			return broadcastAddr;
		}

		/**
		 * Finds the interface that owns localAddress and returns the first non-null broadcast
		 * address among its interface addresses. Returns null if no interface matches, none has a
		 * broadcast, or enumeration throws SocketException.
		 */
		public static String getBroadcastAddress(String localAddress) {
			String result = null;
			System.setProperty("java.net.preferIPv4Stack", "true");
			try {
				for (Enumeration<NetworkInterface> niEnum = NetworkInterface
						.getNetworkInterfaces(); niEnum.hasMoreElements();) {
					NetworkInterface ni = niEnum.nextElement();
					for (Enumeration<InetAddress> e = ni.getInetAddresses(); e
							.hasMoreElements();) {
						InetAddress add = e.nextElement();
						if (add.getHostAddress().equals(localAddress)) {
							// Networking magic ahead!
							for (InterfaceAddress iaddr : ni
									.getInterfaceAddresses()) {
								InetAddress broadcast = iaddr.getBroadcast();
								if (broadcast != null) {
									// InetAddress.toString() prefixes the address with a slash
									// here, which substring(1) removes.
									return broadcast.toString().substring(1);
								}
							}
						}
					}
				}

			} catch (SocketException e) {
			}

			return result;
		}

		/**
		 * Returns false when first is null or empty, even if second is also empty.
		 */
		public static boolean NotEmptyAndEquals(String first, String second) {
			return TextUtils.isEmpty(first) == false && first.equals(second);
		}
		
		
		
		
		
		/**
		 * Not cancelable, so the user has to pick either enable or close.
		 */
		public static void showWifiDialog(Context context) {
			// Create builder
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			// Set title
			builder.setTitle(context.getResources().getString(
					R.string.wifi_not_enabled_dialog_title));

			// Set message
			builder.setMessage(
					context.getResources().getString(
							R.string.wifi_not_enabled_dialog_text))
					// Cancelable
					.setCancelable(false)
					// Add buttons
					.setPositiveButton(context.getResources().getString(R.string.enable),
							new WifiEnableListener(context))
					.setNegativeButton(context.getResources().getString(R.string.close),
							new IgnoreClickListener());

			// Create alertdialog and show him
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}

		public static String getWiFiIpAddress(WifiManager wm, NetworkInfo networkInfo) {
			WifiInfo wifiInfo = wm.getConnectionInfo();

			String ip;
			// With an active network the address comes from WifiInfo. Otherwise the hotspot state
			// is read reflectively to decide between a local interface address and loopback.
			if(networkInfo!= null && networkInfo.isConnected()) {
				int ipAddress = wifiInfo.getIpAddress();
				// getIpAddress() packs the bytes lowest byte first, so 0x1401A8C0 becomes
				// 192.168.1.20.
				ip = String.format("%d.%d.%d.%d",
						0xff & ipAddress, 0xff & (ipAddress >> 8), 0xff & (ipAddress >> 16), 0xff & (ipAddress >> 24));
			} else {
				Method method = null;
				try {
					method = wm.getClass().getDeclaredMethod("getWifiApState");
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
				if(method != null) {
					method.setAccessible(true);
				}
				// Stays -1 if the reflective lookup or call fails, which sends the code to the
				// loopback branch.
				int actualWifiApState = -1;
				try {
					if(method != null) {
						actualWifiApState = (Integer) method.invoke(wm);
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
				// Only a reflected state equal to 13 leads to scanning the local interfaces; when
				// that scan finds nothing or throws, the fixed address below is returned.
				if(actualWifiApState == 13) {
					try {
						ip  = getLocalIpAddress();
						if(ip == null) {
							Log.d("Utils", "Unable to retrieve wifi ap ip");
							ip = "192.168.43.1"; // Just make a guess
						}
					} catch (SocketException e) {
						ip = "192.168.43.1"; // Just make a guess
						Log.d("Utils", "Failed to retrieve wifi ap ip: " + e.toString());
					}
				} else {
					// In every other state the loopback address is returned.
					ip = "127.0.0.1";
				}
			}
			return ip;
		}

		/**
		 * Gets current ip of local machine
		 * @return ip address
		 * @throws SocketException
		 */
		private static String getLocalIpAddress() throws SocketException {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				// Keeps only interfaces that are up, are not loopback, virtual or point-to-point,
				// and have a hardware address; the first 4-byte (IPv4) address of the first such
				// interface wins.
				if(!intf.isLoopback() && !intf.isVirtual() && intf.isUp() && !intf.isPointToPoint() && intf.getHardwareAddress() != null) { // Network interface that uses layer 2
					for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						//We only want IPV4
						if(inetAddress.getAddress().length == 4) {
							return inetAddress.getHostAddress();
						}
					}
				}
			}
			return null;
		}
		
		/**
		 * Cuts data into consecutive chunks of len characters, with a shorter last chunk: 170
		 * characters with len 80 give chunks of 80, 80 and 10. An empty string gives an empty
		 * list.
		 */
		public static ArrayList<String> splitString(String data, int len) {
			ArrayList<String> lines = new ArrayList<String>();
			int oldPosition = 0, position = 0;
			int size = data.length();

			while (size != 0) {
				if (size >= len) {
					position += len;
					size -= len;
				} else {
					position += size;
					size = 0;
				}

				String value = data.substring(oldPosition, position);
				lines.add(value);

				oldPosition = position;
			}
			return lines;
		}

		/**
		 * Helper method to split a string into lines. This is usefull for logging.
		 */
		public static ArrayList<String> splitString(String data) {
			return splitString(data, 80);
		}

		/**
		 * Logs data splitted into lines at 80 characters length.
		 * This is useful to prevent log truncation.
		 */
		public static void splitAndLog(String tag, String data) {
			// Each chunk becomes its own debug log entry under the same tag.
			ArrayList<String> lines = splitString(data);

			for(String value : lines) {
				Log.d(tag, value);
			}
		}

		public static String truncate(String string, int length) {
			if(string == null) {
				return null;
			}
			// null stays null; a length greater than the string returns it unchanged.
			return string.substring(0, Math.min(length, string.length()));
		}
		
		public static boolean deleteFile(Context context, String fileName) {
			Log.d("Utils", "File to delete: " + fileName);

			String dir = context.getFilesDir().getAbsolutePath();

			Log.d("Utils", "dir: " + dir);

			// The name is resolved inside the app's private files directory; the result is
			// File.delete()'s, so a missing file gives false.
			File file = new File(dir, fileName);
			return file.delete();
		}


		/**
		 * Writes a lossless PNG to app-private storage, replacing any file with the same name; any
		 * exception is logged and reported as false.
		 */
		public static boolean saveImageToInternalStorage(Context context, Bitmap image, String fileName) {
			boolean success = false;
			try {
				// Use the compress method on the Bitmap object to write image to
				// the OutputStream
				FileOutputStream fos = context.openFileOutput(fileName,
						Context.MODE_PRIVATE);

				// Writing the bitmap to the output stream
				image.compress(Bitmap.CompressFormat.PNG, 100, fos);

				fos.close();
				success = true;
			} catch (Exception e) {
				Log.d("Utils", "saveToInternalStorage()" + e.toString());
			}
			return success;
		}
		
		/**
		 * Each numeric block is made of random decimal digits and may start with zero.
		 */
		public static String generatePseudoSID() {
			//Format: P-1-5-21-<9 digits>-<9 digits>-<10 digits>-1000
			return "P-1-5-21-" + random(9) + "-"+ random(9) + "-" + random(10) + "-1000";
		}
		
		public static String random(int length) { 
			 Random rand = new Random(); 
			 StringBuilder sb = new StringBuilder(); 
			 for (int i = 0; i < length; i++) { 
			 // Each position is one uniform digit from 0 to 9.
			 sb.append( Character.forDigit(rand.nextInt(10), 10)); 
			 } 
			 return sb.toString(); 
			}
		
		public static boolean validIP (String ip) {
	        try {
	            if ( ip == null || ip.isEmpty() ) {
	                return false;
	            }

	            // split() drops trailing empty strings, so "1.2.3.4." still gives four parts; the
	            // endsWith check below rejects it.
	            String[] parts = ip.split( "\\." );
	            if ( parts.length != 4 ) {
	                return false;
	            }

	            for ( String s : parts ) {
	                // A non-numeric or empty part, such as in "1..2.3", throws
	                // NumberFormatException, which the catch turns into false.
	                int i = Integer.parseInt( s );
	                if ( (i < 0) || (i > 255) ) {
	                    return false;
	                }
	            }
	            if ( ip.endsWith(".") ) {
	                return false;
	            }

	            return true;
	        } catch (NumberFormatException nfe) {
	            return false;
	        }
	    }
}
