package de.brilevel.steamremote.network.wol;

import android.text.TextUtils;
import android.util.Log;

import de.brilevel.steamremote.model.PC;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import unnamed.WakeupThread;

public class Wol {
    /** Default number of WoL packet being sent
     *
     * Default: 1
     */
	public static final int DEFAULT_PACKET_COUNT = 1;
    /** Default interval between two WoL packets in seconds
     *
     * Default: 1
     */
	public static final int DEFAULT_INTERVAL = 1;

    /** Send magic packet to wol enabled device
     *
     * Sends the magic packet in the calling thread.
     *
     */
    public static void sendWakeup(String ip,String mac,int packetcount,int interval)
    {
        sendMagicPacket(ip,mac,packetcount,interval);
    }
    /** Send magic packet to wol enabled device
     *
     * @param ip target ip to send magic package to
     * @param mac mac address
     * @param packetcount counts the magic packages
     * @param interval interval between packages in seconds
     */
    private static void sendMagicPacket(String ip,String mac,int packetcount,int interval)
	{
		DatagramSocket socket = null;
		Log.v("Wol","wakeup");
		// A null MAC sends nothing and logs nothing beyond "wakeup".
		if(mac!=null)
		{

			Log.v("Wol", "mac ok");
			Log.v("Wol", "IP: "+ ip);
			Log.v("Wol", "Mac: " + mac);
			try
			{			
				byte[] macBytes = macToBytes(mac);
				// Magic packet layout: six 0xFF bytes, then the MAC repeated 16 times, giving 6 +
				// 16 * 6 = 102 bytes.
				byte[] bytes = new byte[6 + 16 * macBytes.length];
				for (int i = 0; i < 6; i++) 
				{
					bytes[i] = (byte) 0xff;
				}
				// Steps by the MAC length from offset 6, so the copies land at 6, 12, … 96 and
				// fill the array exactly.
				for (int i = 6; i < bytes.length; i += macBytes.length) 
				{
					System.arraycopy(macBytes, 0, bytes, i, macBytes.length);
				}
				
				InetAddress address = InetAddress.getByName(ip);
				DatagramPacket packet = new DatagramPacket(bytes, bytes.length, address, 9);
				socket = new DatagramSocket();
				
				for(int i=0;i<packetcount;i++)
				{		
					Log.v("Wol", "sending package "+i);

					socket.send(packet);
					// Sleeps only between packets, never after the last, so the call blocks for
					// about (packetcount - 1) * interval seconds. A packetcount of zero or less
					// sends nothing.
					if(i < packetcount -1 )
						Thread.sleep(interval*1000);
				}
				Log.v("Wol","Package send");
			}
			catch(Exception e)
			{
				// An invalid MAC, an unresolvable host or an interrupted sleep ends up here. It is
				// only logged, and the caller is never told.
				Log.w("Wol", "wol exception"+e.toString());	
			}
			finally 
			{
				// The socket is still null if the failure happened before it was created.
				if (socket != null) 
				{
					socket.close();
				}
			}
		}
		
	}
	
	 /**
     * Converts an IPv4 adress to an integer.
     * 
     * @param ip the IPv4 adress to convert
     * @return the resulting integer
     */
    public static Long ipToInt(String ip) 
    {
    	String[] ips = ip.split("\\.");
    	long ret = 0;
    	for (int i = 0; i < ips.length; i++) 
    	{
    		if(TextUtils.isEmpty(ips[i]))
    			ret += 255 * Math.pow(256, 3 - i);
    		else
    			ret += (Integer.parseInt(ips[i]) % 256) * Math.pow(256, 3 - i);
    	}

    	return ret;

    }

    
    private static byte[] macToBytes(String mac) 
    {

        byte[] bytes = new byte[6];
        
        // expects 12 hex digits without separators
        if (mac.length() != 12) 
            throw new IllegalArgumentException("Invalid MAC address...");
        
        
        try
        {
        	for (int i = 0; i < 6; i++) 
        	{
        		// Two hex digits per byte. "ff" parses to 255 and is stored as the byte -1, which
        		// keeps the bit pattern.
        		bytes[i] = (byte) Integer.parseInt(mac.substring(i*2, i*2+2), 16);
            }
        } 
        catch (NumberFormatException e) 
        {
            throw new IllegalArgumentException("Invalid hex digit...");
        }

        return bytes;
    }

    /**
     * Wake up a target device by its IPv4 address with a given mac address. Wake up is done in a separate thread.
     * The calling thread is not blocked.
     * 
     * Will send just one wol package.
     * 
     * @param ip the target's IPv4 address.
     * @param macAddr the target's MAC address
     */
    public static void Wakeup(String ip, String macAddr)
    {
    	new WakeupThread(ip,macAddr,DEFAULT_PACKET_COUNT,DEFAULT_INTERVAL).start();
    }
    
    /**
     * Wake up a target device by its IPv4 address with a given mac address. Wake up is done in a separate thread.
     * The calling thread is not blocked.
     * 
     * @param ip the target's IPv4 address. Will be used unchanged.
     * @param macAddr the target's MAC address
     * @param sendCount amount of wol packages sent
     * @param interval interval between wol packages in seconds
     */
	public static void Wakeup(String ip, String macAddr, int sendCount, int interval)
    {
    	new WakeupThread(ip,macAddr,sendCount,interval).start();
    }
	
	/** 
	 * Wake up a target device by its IPv4 address with a given mac address.
	 * 
	 * @param ip the target's IPv4 address. Used unchanged unless broadcast is true.
	 * @param subnet used to construct a broadcast address (last octet set to 255) if broadcast is true.
	 * @param macAddr the target's MAC address
	 * @param broadcast true if a broadcast address built from subnet should be used instead of ip.
	 * @param sendMultiple whether to send the WoL package multiple times; if false, one package is sent
	 * @param sendCount amount of wol packages sent 
	 * @param interval interval between wol packages in seconds
	 * @param async true to send in a new thread, false to block
	 */
	public static void Wakeup(String ip, String subnet, String macAddr, boolean broadcast, boolean sendMultiple, int sendCount, int interval,boolean async) 
    {
        if(broadcast)
        {
        	long addr = ipToInt(subnet);
        	ip = String.format("%d.%d.%d.%d", addr >> 24, (addr >> 16)&255, (addr >> 8)&255, 255);
        }
        // This overrides any sendCount and interval the caller passed.
        if(!sendMultiple)
        {
        	interval=1;
        	sendCount=1;
        }

        if(async)
            new WakeupThread(ip,macAddr,sendCount,interval).start();
        else
            sendMagicPacket(ip,macAddr,sendCount,interval);

    }

    /**
     * Wake up a target device with settings from a PC object.
     * Wake up is done in a separate thread.
     *
     * @param pc  the pc from which the settings for wol will be used
     *
     */
    public static void Wakeup(PC pc)
    {
        Wakeup(pc, true);
    }

    /**
     * Wake up a target device with settings from a PC object
     *
     * @param pc  the pc from which the settings for wol will be used
     * @param async set true for wol being send in a new thread or false for blocking
     */
    public static void Wakeup(PC pc, boolean async)
    {
        // A null PC is silently ignored.
        if(pc!=null)
            Wakeup(pc.getIP(), pc.getSubnet(), pc.getMac(), pc.getBroadcast(), pc.getSendMultiple(), pc.getPacketCounter(), pc.getInterval(),async);
    }
}
