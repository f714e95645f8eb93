/*
 * PC holds everything needed to reach and start one remote computer: its address, MAC and port,
 * the packet settings (broadcast flag, subnet, send-multiple, packet count, interval), a mirrored
 * set of those for a host used with in-home streaming, a stored launch action, and counters. Every
 * constructor chains down to the sixteen-argument one, which ends by calling setDefaultParams;
 * wider constructors therefore assign their extra fields only after that call. Instances travel
 * between Android components as a Parcelable, whose write and read order must match, and are
 * persisted as JSON through Gson in serialize and create. RetrieveGames sends a JSON RPC request
 * to IP and Port through PCResponseHandler.
 */
package de.brilevel.steamremote.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import de.brilevel.steamremote.network.data.IPProtocol;
import de.brilevel.steamremote.network.data.JsonMsgFactory;
import de.brilevel.steamremote.util.BundleHelper;
import de.brilevel.steamremote.util.Utils;

import org.json.JSONObject;

import unnamed.PCCreator;
import unnamed.PCResponseHandler;

public class PC implements Parcelable
{
    /**
     * Values held in AdapterType; they are passed through the constructors and written to the
     * parcel as a plain int.
     */
    public static final int ADAPTER_TYPE_WIRED = 0;
    public static final int ADAPTER_TYPE_WIRELESS = 1;

    /**
     * Values held in NetworkRestriction; the short constructor assumes NETWORK_UNRESTRICTED.
     */
    public static final int NETWORK_UNRESTRICTED = 0;
    public static final int NETWORK_RESTRICTED = 1;
    public static final int NETWORK_POSSIBLY_RESTRICTED = 2;
    public static final int NETWORK_RESTRICTION_UNKNOWN = 3;

    /**
     * Parcelable requires this static CREATOR field so the framework can rebuild PC instances from
     * a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCCreator();

    /**
     * Constructors that take no id store -1 here.
     */
    private int Id;
    private String Name;
    private String Mac;
    private String IP;
    private int Port;
    /**
     * Settings for the packets sent to this PC; the short constructor sets Subnet to
     * Utils.getBroadcastAddress of the IP.
     */
    private boolean Broadcast;
    private String Subnet;
    private boolean SendMultiple;
    private int PacketCounter;
    private int Interval;
    private boolean UsesWol;

    /**
     * Mirror of the packet settings for the in-home streaming host; the in-home constructor fills
     * them, otherwise setDefaultParams leaves hostSendMultiple false, hostBroadcast true and empty
     * addresses.
     */
    private boolean hostBroadcast;
    private String hostSubnet;
    private boolean hostSendMultiple;
    private int hostPacketCounter;
    private int hostInterval;
    private boolean UsesInHomeStreaming;

    private String Hostname;
    private String ActionName;
    /**
     * Held as a string produced by BundleHelper, so it can be written to the parcel and to JSON;
     * getActionBundle turns it back into a Bundle.
     */
    private String ActionBundle;
    private String ActionPackageName;
    private boolean AutoRunAction;

    private int Starts = 0;
    private boolean StartBPOnlyManually;

    /**
     * Not written to the parcel, so a PC rebuilt from a Parcel starts with a new
     * OnlineStatus(false); Gson does include it in serialize.
     */
    private OnlineStatus LastStatus = new OnlineStatus(false);
    private boolean IsDefault;
    /**
     * Gson reads and writes this field under the JSON key "pcSID".
     */
    @SerializedName("pcSID")
    private String SID = "";
    private String ImagePath;

    private int NetworkRestriction;
    private int AdapterType;

    private String hostIP;
    private String hostMac;

    /**
     * Fills defaults for a new PC: id -1, empty hostname, default port, broadcast on, subnet
     * derived from ip, send-multiple on, 5 packets at interval 1, no image, a fresh pseudo SID and
     * an unrestricted network.
     */
    public PC(String name, String mac, String ip, boolean useWol, int adapterType){
        this(-1, "", name,
                mac, ip,
                IPProtocol.DEFAULT_PORT, true/*Default broadcast = on*/,
                Utils.getBroadcastAddress(ip), true,
                5, 1,
                ""/*No image*/, useWol,
                Utils.generatePseudoSID(), adapterType, NETWORK_UNRESTRICTED /*assume network is unrestricted*/);
    }

    /**
     * An empty or null Mac forces UsesWol to false whatever useWol says. setDefaultParams runs
     * last and clears the action, host and start fields, so callers that need those values set
     * them afterwards.
     */
    public PC(int Id, String Hostname, String Name, String Mac, String IP, int Port, boolean Broadcast, String Subnet, boolean SendMultiple, int PacketCounter, int Interval, String ImagePath, boolean UseWol, String SID, int AdapterType, int NetworkRestriction){
        this.Hostname = Hostname;
        this.Id = Id;
        this.Name = Name;
        this.Mac = Mac;
        this.IP = IP;
        this.Port = Port;
        this.Broadcast = Broadcast;
        this.Subnet = Subnet;
        this.SendMultiple = SendMultiple;
        this.PacketCounter = PacketCounter;
        this.Interval = Interval;
        this.ImagePath = ImagePath;
        this.UsesWol = UseWol;
        this.SID = SID;
        if (TextUtils.isEmpty(Mac))
            this.UsesWol = false;
        IsDefault = false;
        this.AdapterType = AdapterType;
        this.NetworkRestriction = NetworkRestriction;
        setDefaultParams();
    }

    /**
     * Public, so calling it on an existing PC also wipes a stored action, all host settings,
     * StartBPOnlyManually and the Starts counter.
     */
    public void setDefaultParams(){
        ActionName = "";
        ActionBundle = "";
        ActionPackageName = "";
        AutoRunAction= false;

        hostIP = "";
        hostMac = "";
        hostBroadcast = true;
        hostSubnet = "";
        hostSendMultiple = false;
        hostPacketCounter = 5;
        hostInterval = 1;
        UsesInHomeStreaming = false;

        StartBPOnlyManually = false;
        Starts = 0;
    }

    public PC(int Id, String Hostname, String Name, String Mac, String IP, int Port, boolean Broadcast, String Subnet, boolean SendMultiple, int PacketCounter, int Interval, String ImagePath, boolean UseWol, String SID, boolean IsDefault, int AdapterType, int NetworkRestriction){
        this(Id, Hostname, Name, Mac, IP, Port, Broadcast, Subnet, SendMultiple, PacketCounter, Interval, ImagePath, UseWol, SID, AdapterType, NetworkRestriction);
        // Assigned after the chained call because the base constructor always sets IsDefault to
        // false.
        this.IsDefault = IsDefault;
    }

    public PC(int Id, String Hostname, String Name, String Mac, String IP, int Port, boolean Broadcast, String Subnet, boolean SendMultiple, int PacketCounter, int Interval, String ImagePath, boolean UseWol, String SID, boolean IsDefault, int AdapterType, int NetworkRestriction, String ActionPackageName, String ActionName, String ActionBundle, boolean AutoRunAction){
        this(Id, Hostname, Name, Mac, IP, Port, Broadcast, Subnet, SendMultiple, PacketCounter, Interval, ImagePath, UseWol, SID, IsDefault, AdapterType, NetworkRestriction);
        // These must follow the chained call, since setDefaultParams inside it has just reset them
        // to empty strings and false.
        this.ActionName = ActionName;
        this.ActionBundle = ActionBundle;
        this.ActionPackageName = ActionPackageName;
        this.AutoRunAction = AutoRunAction;
    }

    public PC(String Hostname, String Name, String Mac, String IP, int Port, boolean Broadcast, String Subnet, boolean SendMultiple, int PacketCounter, int Interval, String ImagePath, boolean UseWol, String SID, int AdapterType, int NetworkRestriction){
        // Same as the base constructor with the id fixed at -1.
        this(-1, Hostname, Name, Mac, IP, Port, Broadcast, Subnet, SendMultiple, PacketCounter, Interval, ImagePath, UseWol, SID, AdapterType, NetworkRestriction);
    }

    //Constructor for setup with inhome streaming
    public PC(String Name, String Mac, String IP, boolean useWol, int adapterType, String host_Mac, String host_IP){
        // Builds the normal defaults first, then turns on in-home streaming with the host's subnet
        // derived from host_IP; hostSendMultiple becomes true here, unlike the false default.
        this(Name, Mac, IP, useWol, adapterType);
        hostIP = host_IP;
        hostMac = host_Mac;
        hostBroadcast = true;
        hostSubnet = Utils.getBroadcastAddress(host_IP);
        hostSendMultiple = true;
        hostInterval = 1;
        hostPacketCounter = 5;
        UsesInHomeStreaming = true;
    }

    /**
     * Field initializers such as SID = "" and LastStatus run before this body, then readFromParcel
     * overwrites every parceled field.
     */
    public PC(Parcel in){
        readFromParcel(in);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Mac);
        dest.writeString(IP);
        dest.writeInt(Port);
        dest.writeInt(Broadcast ? 1 : 0);
        dest.writeString(Subnet);
        dest.writeInt(SendMultiple ? 1 : 0);
        dest.writeInt(PacketCounter);
        dest.writeInt(Interval);
        dest.writeString(ImagePath);
        dest.writeString(SID);
        dest.writeInt(UsesWol ? 1 : 0);
        dest.writeInt(IsDefault ? 1 : 0);
        dest.writeString(Hostname);
        dest.writeInt(AdapterType);
        dest.writeInt(NetworkRestriction);
        dest.writeString(ActionName);
        dest.writeString(ActionBundle);
        dest.writeString(ActionPackageName);
        dest.writeInt(AutoRunAction ? 1 : 0);
        dest.writeString(hostMac);
        dest.writeString(hostIP);
        dest.writeInt(hostBroadcast ? 1 : 0);
        dest.writeString(hostSubnet);
        dest.writeInt(hostSendMultiple ? 1 : 0);
        dest.writeInt(hostPacketCounter);
        dest.writeInt(hostInterval);
        dest.writeInt(UsesInHomeStreaming ? 1 : 0);
        dest.writeInt(StartBPOnlyManually ? 1 : 0);
        dest.writeInt(Starts);
    }

    /**
     * Reads in exactly the order of writeToParcel; any nonzero int becomes true for the boolean
     * fields.
     */
    private void readFromParcel(Parcel in)
    {
        Id = in.readInt();
        Name = in.readString();
        Mac = in.readString();
        IP = in.readString();
        Port = in.readInt();
        Broadcast = in.readInt() == 0 ? false : true;
        Subnet = in.readString();
        SendMultiple = in.readInt() == 0 ? false : true;
        PacketCounter = in.readInt();
        Interval = in.readInt();
        ImagePath = in.readString();
        SID = in.readString();
        UsesWol = in.readInt() == 0 ? false : true;
        IsDefault = in.readInt() == 0 ? false : true;
        Hostname = in.readString();
        AdapterType = in.readInt();
        NetworkRestriction = in.readInt();
        ActionName = in.readString();
        ActionBundle = in.readString();
        ActionPackageName = in.readString();
        AutoRunAction = in.readInt() == 0 ? false : true;
        hostMac = in.readString();
        hostIP = in.readString();
        hostBroadcast = in.readInt() == 0 ? false : true;
        hostSubnet = in.readString();
        hostSendMultiple = in.readInt() == 0 ? false : true;
        hostPacketCounter = in.readInt();
        hostInterval = in.readInt();
        UsesInHomeStreaming = in.readInt() == 0 ? false : true;
        StartBPOnlyManually = in.readInt() == 0 ? false : true;
        Starts = in.readInt();
    }

    public String getAddress(){
        return !TextUtils.isEmpty(Hostname) ? Hostname : IP;
    }

    public int getStarts(){
        return Starts;
    }
    public int getNetworkRestriction(){
        return NetworkRestriction;
    }

    public int getAdapterType(){
        return AdapterType;
    }

    public String getHostname(){
        return Hostname;
    }

    public String getSID(){
        return SID;
    }

    public boolean getBroadcast(){
        return Broadcast;
    }

    public boolean getSendMultiple(){
        return SendMultiple;
    }

    public int getInterval(){
        return Interval;
    }

    public int getPacketCounter(){
        return PacketCounter;
    }


    public String getImagePath(){
        return ImagePath;
    }

    public String getName(){
        return Name;
    }
    public String getIP(){
        return IP;
    }

    public String getSubnet(){
        return Subnet;
    }

    public String getMac(){
        return Mac;
    }

    public int getPort(){
        return Port;
    }

    public int getId(){
        return Id;
    }

    public boolean getUsesWol(){
        return UsesWol;
    }

    public String getHostIP(){
        return hostIP;
    }

    public String getHostMac(){
        return hostMac;
    }

    public boolean getHostBroadcast(){
        return hostBroadcast;
    }

    public String getHostSubnet(){
        return hostSubnet;
    }

    public boolean getHostSendMultiple(){
        return hostSendMultiple;
    }

    public int getHostPacketCounter(){
        return hostPacketCounter;
    }

    public int getHostInterval(){
        return hostInterval;
    }

    public boolean getUsesInHomeStreaming(){
        return UsesInHomeStreaming;
    }

    public boolean getIsDefault(){
        return IsDefault;
    }

    public String getActionName(){ return ActionName; }

    public String getActionPackageName(){
        return ActionPackageName;
    }

    /**
     * Deserializes the stored string on each call rather than caching a Bundle.
     */
    public Bundle getActionBundle(){
        return BundleHelper.deserializeBundle(ActionBundle);
    }

    public String getActionBundleString(){
            return ActionBundle;
    }

    public boolean getAutoRunAction(){
        return AutoRunAction;
    }

    public boolean getStartBPOnlyManually(){
        return StartBPOnlyManually;
    }

    /**
     * True only when both the package name and the serialized bundle are non-empty; ActionName is
     * not checked.
     */
    public boolean getActionSet(){
        return !(TextUtils.isEmpty(ActionPackageName) || TextUtils.isEmpty(ActionBundle));
    }

    /**
     * False only when in-home streaming and UsesWol are both off and StartBPOnlyManually is on;
     * for example false, false, true gives false, while any one of the first two on gives true.
     */
    public boolean SomethingToStart(){ return UsesInHomeStreaming || UsesWol || !StartBPOnlyManually; }

    /**
     * Clears the same four action fields that setDefaultParams resets, leaving host settings and
     * counters alone.
     */
    public void removeAction(){
        ActionBundle = "";
        ActionName = "";
        ActionPackageName = "";
        AutoRunAction = false;
    }

    public void setAction(String Package, String Action, Bundle Bundle, boolean AutoRun){
        ActionPackageName = Package;
        ActionName = Action;
        // The bundle is stored in serialized form so getActionSet sees a non-empty string once an
        // action is set.
        ActionBundle = BundleHelper.serializeBundle(Bundle);
        AutoRunAction = AutoRun;
    }

    public void setStartBPOnlyManually(boolean newvalue){
        StartBPOnlyManually = newvalue;
    }

    public void setHostIP(String newIP){
        hostIP = newIP;
    }

    public void setHostMac(String newMac){
        hostMac = newMac;
    }

    public void setHostBroadcast(boolean newValue){
        hostBroadcast = newValue;
    }

    public void setHostSubnet(String newSubnet){
        hostSubnet = newSubnet;
    }

    public void setHostSendMultiple(boolean newValue){
        hostSendMultiple = newValue;
    }

    public void setHostPacketCounter(int newValue){
        hostPacketCounter = newValue;
    }

    public void setHostInterval(int newValue){
        hostInterval = newValue;
    }

    public void setUsesInHomeStreaming(boolean newValue){
        UsesInHomeStreaming = newValue;
    }

    public void setHostname(String newHostname){
        Hostname = newHostname;
    }

    public void setName(String newName){
        Name = newName;
    }

    public void setMac(String newMac){
        Mac = newMac;
    }

    public void setId(int newId){
        Id = newId;
    }

    public void setIP(String newIP){
        IP = newIP;
    }

    public void setPort(int newPort){
        Port = newPort;
    }

    public void setSubnet(String newSubnet){
        Subnet = newSubnet;
    }

    public void setSendMultiple(boolean newSendMultiple){
        SendMultiple = newSendMultiple;
    }

    public void setPacketCounter(int newPacketCounter){
        PacketCounter = newPacketCounter;
    }

    public void setInterval(int newInterval){
        Interval = newInterval;
    }

    public void setBroadcast(boolean newBroadcast){
        Broadcast = newBroadcast;
    }

    public void setUsesWol(boolean newUsesWol){ UsesWol = newUsesWol; }

    public void setIsDefault(boolean newIsDefault){ IsDefault = newIsDefault; }
    public void setLastStatus(OnlineStatus status){ LastStatus = status; }
    public void setStarts(int starts){ Starts = starts; }
    public OnlineStatus getLastStatus(){ return LastStatus; }

    /**
     * Builds a game-list request, wraps it with FinishRPCPackage using 1 as the first argument,
     * logs it, and hands IP, port and message to PCResponseHandler. It targets IP directly, not
     * getAddress, so a set Hostname is not used here.
     */
    public void RetrieveGames(Context c){
        JSONObject pack = JsonMsgFactory.RetrieveGameList();

        String msg = JsonMsgFactory.FinishRPCPackage(1, pack);
        Log.v("JSON send", "msg " + msg);
        new PCResponseHandler(this, c).execute(IP, getPort(), msg);
    }

    /**
     * Writes every non-transient field, LastStatus included, with SID under "pcSID".
     */
    public String serialize(){
        return new Gson().toJson(this);
    }

    /**
     * Inverse of serialize. PC has no no-argument constructor, so Gson does not run the
     * constructors or setDefaultParams; fields absent from the JSON are left at null, zero or
     * false.
     */
    public static PC create(String s){
        return new Gson().fromJson(s, PC.class);
    }
}
