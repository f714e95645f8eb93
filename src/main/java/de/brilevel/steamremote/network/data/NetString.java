package de.brilevel.steamremote.network.data;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class NetString {
	
	/**
	 * get netstring data packet
	 * @param data message to wrap
	 * @return netstring packet
     */
	@NonNull
	public static byte[] getNetstringData(String data)
	{
		byte[] netstring = null;
		
		try {
			byte[] databytes = data.getBytes("UTF-8");
			
			byte[] lengthchunk = String.valueOf(databytes.length).getBytes("UTF-8");
			
			netstring = new byte[lengthchunk.length + databytes.length + 2];
			
			System.arraycopy(lengthchunk, 0 , netstring, 0, lengthchunk.length);
		    System.arraycopy(new byte[]{':'}, 0 , netstring, lengthchunk.length, 1);
		    System.arraycopy(databytes, 0, netstring, lengthchunk.length+1, databytes.length);
		    System.arraycopy(new byte[]{','}, 0, netstring, lengthchunk.length + databytes.length+1, 1);
					
		    
		} catch (UnsupportedEncodingException e) {
			Log.e("NetString", "UTF-8 Encoding is not supported");
			e.printStackTrace();
			//in case of exception, return an empty array to prevent null pointer crash
			netstring = new byte[0];
		}
		
		return netstring;
	}
}
