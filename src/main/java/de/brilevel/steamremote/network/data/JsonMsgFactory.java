package de.brilevel.steamremote.network.data;

import android.support.annotation.NonNull;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMsgFactory {
	
	@NonNull
	public static JSONObject RetrieveGameList() {

		JSONObject jsonObj = createBaseMessage();
		
		try {
			jsonObj.put("method", "gamelist");
			jsonObj.put("params", new JSONObject());

		} catch (JSONException e) {
			Log.w("JsonMsgFactory", "Failed to retrieve gamelist", e);
			e.printStackTrace();
			//Issue accessing json object
			jsonObj = new JSONObject();
		}
		
		return jsonObj;
	}

	@NonNull
	public static JSONObject StartBigPictureMode() {

		JSONObject jsonObj = createBaseMessage();

		try {
			jsonObj.put("method", "startbigpicturemode");
			jsonObj.put("params", new JSONObject());

		} catch (JSONException e) {
			Log.w("JsonMsgFactory", "Failed to start big picture mode", e);
			//Issue accessing json object
			jsonObj = new JSONObject();
		}

		return jsonObj;
	}

	@NonNull
	public static JSONObject RetrieveServerVersion() {

		JSONObject jsonObj = createBaseMessage();

		try {
			jsonObj.put("method", "version");
			jsonObj.put("params", new JSONObject());

		} catch (JSONException e) {
			Log.w("JsonMsgFactory", "Failed to receive server version", e);

			//Issue accessing json object
			jsonObj = new JSONObject();
		}

		return jsonObj;
	}

	@NonNull
	private static JSONObject createBaseMessage() {
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject();
			jsonObj.put("jsonrpc", "2.0");
		} catch (JSONException e) {
			Log.w("JsonMsgFactory", "Failed to create default json object", e);
			jsonObj = new JSONObject();
		}
		return jsonObj;
	}

	/**
	 * Append an id to the json object an generate the string represenation
	 *
	 * @param rpcid id of the rpc message
	 * @param obj json rpc message
	 * @return string representation, empty on failure
	 */
	public static String FinishRPCPackage(int rpcid, JSONObject obj)
	{
		String result = "";

		try {
			obj.put("id", rpcid);
			result = obj.toString();
		} catch (JSONException e) {
			Log.w("JsonMsgFactory", "Failed to finish json rpc message", e);
		}
		return result;
	}
}
