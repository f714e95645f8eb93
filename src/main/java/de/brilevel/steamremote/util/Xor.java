package de.brilevel.steamremote.util;

import android.util.Base64;

public class Xor 
{
    public static String Encrypt(String data, String passwd)
    {
        // Turn the string into a byte array
        byte[] dataArray = data.getBytes();
        int dataLength = dataArray.length;

        // Turn password into a byte array
        byte[] passwordBytes = passwd.getBytes();
        int pwLength = passwordBytes.length - 1;

        // Encode string
        byte[] rawData = new byte[dataLength];
        for (int i = 0; i != dataLength; i++)
            rawData[i] = (byte)(dataArray[i] ^ passwordBytes[(i % pwLength)]);

        // Encode to a base64 string before returning
        return new String(Base64.encode(rawData, Base64.DEFAULT));
    }

    public static String Decrypt(String data, String passwd)
    {
        // Decode to a byte array
        byte[] dataArray = Base64.decode(data, Base64.DEFAULT);
        int dataLength = dataArray.length;

        // Turn password into a byte array
        byte[] passwordBytes = passwd.getBytes();
        int pwLength = passwordBytes.length - 1;

        // Decode string
        byte[] rawData = new byte[dataLength];
        for (int i = 0; i != dataLength; i++)
            rawData[i] = (byte)(dataArray[i] ^ passwordBytes[(i % pwLength)]);

        // Return the decoded string
        return new String(rawData);
    }
}
