package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

import unnamed.DescriptorAssigner;

public final class SteammessagesRemoteclientDiscovery {
	static final Descriptor remoteClientBroadcastHeaderDescriptor;
	static FieldAccessorTable remoteClientBroadcastHeaderAccessorTable;
	static final Descriptor remoteClientBroadcastStatusDescriptor;
	static FieldAccessorTable remoteClientBroadcastStatusAccessorTable;
	static final Descriptor remoteClientBroadcastUserDescriptor;
	static FieldAccessorTable remoteClientBroadcastUserAccessorTable;
	static final Descriptor remoteClientBroadcastDiscoveryDescriptor;
	static FieldAccessorTable remoteClientBroadcastDiscoveryAccessorTable;
	static final Descriptor remoteDeviceAuthorizationRequestDescriptor;
	static FieldAccessorTable remoteDeviceAuthorizationRequestAccessorTable;
	static final Descriptor keyEscrowTicketDescriptor;
	static FieldAccessorTable keyEscrowTicketAccessorTable;
	static final Descriptor remoteDeviceAuthorizationResponseDescriptor;
	static FieldAccessorTable remoteDeviceAuthorizationResponseAccessorTable;
	static final Descriptor remoteDeviceStreamingRequestDescriptor;
	static FieldAccessorTable remoteDeviceStreamingRequestAccessorTable;
	static final Descriptor remoteDeviceStreamingResponseDescriptor;
	static FieldAccessorTable remoteDeviceStreamingResponseAccessorTable;
	static final Descriptor remoteDeviceProofRequestDescriptor;
	static FieldAccessorTable remoteDeviceProofRequestAccessorTable;
	static final Descriptor remoteDeviceProofResponseDescriptor;
	static FieldAccessorTable remoteDeviceProofResponseAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor setFileDescriptor(
			com.google.protobuf.Descriptors.FileDescriptor descriptor) {
		return fileDescriptor = descriptor;
	}

	private SteammessagesRemoteclientDiscovery() {
	}

	public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
	}

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

	static {
		String[] descriptorData = {
				"\n*steammessages_remoteclient_discovery.proto\"\u009d\u0001\n\u001fCMsgRemoteClientBroadcastHeader\u0012\u0011\n\tclient_id\u0018\u0001 \u0001(\u0004\u0012R\n\bmsg_type\u0018\u0002 \u0001(\u000e2\u001a.ERemoteClientBroadcastMsg:$k_ERemoteClientBroadcastMsgDiscovery\u0012\u0013\n\u000binstance_id\u0018\u0003 \u0001(\u0004\"\u00db\u0002\n\u001fCMsgRemoteClientBroadcastStatus\u0012\u000f\n\u0007version\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bmin_version\u0018\u0002 \u0001(\u0005\u0012\u0014\n\fconnect_port\u0018\u0003 \u0001(\r\u0012\u0010\n\bhostname\u0018\u0004 \u0001(\t\u0012\u0018\n\u0010enabled_services\u0018\u0006 \u0001(\r\u0012\u0011\n\u0006ostype\u0018\u0007 \u0001(\u0005:\u00010\u0012\u0016\n\u0007is64bit\u0018\b \u0001(\b:\u0005false\u00124\n\u0005users\u0018\t \u0003",
				"(\u000b2%.CMsgRemoteClientBroadcastStatus.User\u0012\u001b\n\u0013remote_control_port\u0018\n \u0001(\r\u0012\u0011\n\teuniverse\u0018\u000b \u0001(\u0005\u0012\u0011\n\ttimestamp\u0018\f \u0001(\r\u001a,\n\u0004User\u0012\u000f\n\u0007steamid\u0018\u0001 \u0001(\u0006\u0012\u0013\n\u000bauth_key_id\u0018\u0002 \u0001(\r\"5\n\"CMsgRemoteClientBroadcastDiscovery\u0012\u000f\n\u0007seq_num\u0018\u0001 \u0001(\r\"\u00ed\u0002\n$CMsgRemoteDeviceAuthorizationRequest\u0012\u0014\n\fdevice_token\u0018\u0001 \u0002(\f\u0012\u0013\n\u000bdevice_name\u0018\u0002 \u0001(\t\u0012\u0019\n\u0011encrypted_request\u0018\u0003 \u0002(\f\u001a\u00c5\u0001\n\u0011CKeyEscrow_Ticket\u0012\u0010\n\bpassword\u0018\u0001 \u0001(\f\u0012\u0012\n\nidentifier\u0018\u0002 \u0001(\u0004\u0012\u000f\n\u0007payload\u0018\u0003 \u0001(\f\u0012\u0011\n",
				"\ttimestamp\u0018\u0004 \u0001(\r\u0012f\n\u0005usage\u0018\u0005 \u0001(\u000e25.CMsgRemoteDeviceAuthorizationRequest.EKeyEscrowUsage: k_EKeyEscrowUsageStreamingDevice\"7\n\u000fEKeyEscrowUsage\u0012$\n k_EKeyEscrowUsageStreamingDevice\u0010\0\"\u007f\n%CMsgRemoteDeviceAuthorizationResponse\u0012V\n\u0006result\u0018\u0001 \u0002(\u000e2!.ERemoteDeviceAuthorizationResult:#k_ERemoteDeviceAuthorizationSuccess\"6\n CMsgRemoteDeviceStreamingRequest\u0012\u0012\n\nrequest_id\u0018\u0001 \u0002(\r\"\u00b4\u0001\n!CMsgRemoteDeviceStreamingResponse",
				"\u0012\u0012\n\nrequest_id\u0018\u0001 \u0002(\r\u0012N\n\u0006result\u0018\u0002 \u0002(\u000e2\u001d.ERemoteDeviceStreamingResult:\u001fk_ERemoteDeviceStreamingSuccess\u0012\f\n\u0004port\u0018\u0003 \u0001(\r\u0012\u001d\n\u0015encrypted_session_key\u0018\u0004 \u0001(\f\"1\n\u001cCMsgRemoteDeviceProofRequest\u0012\u0011\n\tchallenge\u0018\u0001 \u0002(\f\"1\n\u001dCMsgRemoteDeviceProofResponse\u0012\u0010\n\bresponse\u0018\u0001 \u0002(\f*\u00f5\u0002\n\u0019ERemoteClientBroadcastMsg\u0012(\n$k_ERemoteClientBroadcastMsgDiscovery\u0010\0\u0012%\n!k_ERemoteClientBroadcastMsgStatus\u0010\u0001\u0012&\n\"k_ERemoteClientBroadcastMsgOffline\u0010\u0002\u0012'",
				"\n#k_ERemoteDeviceAuthorizationRequest\u0010\u0003\u0012(\n$k_ERemoteDeviceAuthorizationResponse\u0010\u0004\u0012#\n\u001fk_ERemoteDeviceStreamingRequest\u0010\u0005\u0012$\n k_ERemoteDeviceStreamingResponse\u0010\u0006\u0012\u001f\n\u001bk_ERemoteDeviceProofRequest\u0010\u0007\u0012 \n\u001ck_ERemoteDeviceProofResponse\u0010\b*\u0088\u0001\n\u0014ERemoteClientService\u0012\u001e\n\u001ak_ERemoteClientServiceNone\u0010\0\u0012'\n#k_ERemoteClientServiceRemoteControl\u0010\u0001\u0012'\n#k_ERemoteClientServiceGameStreaming\u0010\u0002*\u00ed\u0002\n ERemoteDeviceAuthorizationResult\u0012",
				"'\n#k_ERemoteDeviceAuthorizationSuccess\u0010\0\u0012&\n\"k_ERemoteDeviceAuthorizationDenied\u0010\u0001\u0012+\n'k_ERemoteDeviceAuthorizationNotLoggedIn\u0010\u0002\u0012'\n#k_ERemoteDeviceAuthorizationOffline\u0010\u0003\u0012$\n k_ERemoteDeviceAuthorizationBusy\u0010\u0004\u0012*\n&k_ERemoteDeviceAuthorizationInProgress\u0010\u0005\u0012(\n$k_ERemoteDeviceAuthorizationTimedOut\u0010\u0006\u0012&\n\"k_ERemoteDeviceAuthorizationFailed\u0010\u0007*\u0085\u0002\n\u001cERemoteDeviceStreamingResult\u0012#\n\u001fk_ERemoteDeviceStreamingSuccess\u0010\0",
				"\u0012(\n$k_ERemoteDeviceStreamingUnauthorized\u0010\u0001\u0012(\n$k_ERemoteDeviceStreamingScreenLocked\u0010\u0002\u0012\"\n\u001ek_ERemoteDeviceStreamingFailed\u0010\u0003\u0012 \n\u001ck_ERemoteDeviceStreamingBusy\u0010\u0004\u0012&\n\"k_ERemoteDeviceStreamingInProgress\u0010\u0005B\u0002H\u0001" };

		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner();
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		{
			int index = 0;
			remoteClientBroadcastHeaderDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteClientBroadcastHeaderAccessorTable = new FieldAccessorTable(remoteClientBroadcastHeaderDescriptor,
					new java.lang.String[] { "ClientId", "MsgType", "InstanceId", });
			remoteClientBroadcastStatusDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteClientBroadcastStatusAccessorTable = new FieldAccessorTable(remoteClientBroadcastStatusDescriptor,
					new java.lang.String[] { "Version", "MinVersion", "ConnectPort", "Hostname", "EnabledServices",
							"Ostype", "Is64Bit", "Users", "RemoteControlPort", "Euniverse", "Timestamp", });
			remoteClientBroadcastUserDescriptor = remoteClientBroadcastStatusDescriptor.getNestedTypes().get(0);
			remoteClientBroadcastUserAccessorTable = new FieldAccessorTable(remoteClientBroadcastUserDescriptor,
					new java.lang.String[] { "Steamid", "AuthKeyId", });
			remoteClientBroadcastDiscoveryDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteClientBroadcastDiscoveryAccessorTable = new FieldAccessorTable(
					remoteClientBroadcastDiscoveryDescriptor, new java.lang.String[] { "SeqNum", });
			remoteDeviceAuthorizationRequestDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceAuthorizationRequestAccessorTable = new FieldAccessorTable(
					remoteDeviceAuthorizationRequestDescriptor,
					new java.lang.String[] { "DeviceToken", "DeviceName", "EncryptedRequest", });
			keyEscrowTicketDescriptor = remoteDeviceAuthorizationRequestDescriptor.getNestedTypes().get(0);
			keyEscrowTicketAccessorTable = new FieldAccessorTable(keyEscrowTicketDescriptor,
					new java.lang.String[] { "Password", "Identifier", "Payload", "Timestamp", "Usage", });
			remoteDeviceAuthorizationResponseDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceAuthorizationResponseAccessorTable = new FieldAccessorTable(
					remoteDeviceAuthorizationResponseDescriptor, new java.lang.String[] { "Result", });
			remoteDeviceStreamingRequestDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceStreamingRequestAccessorTable = new FieldAccessorTable(remoteDeviceStreamingRequestDescriptor,
					new java.lang.String[] { "RequestId", });
			remoteDeviceStreamingResponseDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceStreamingResponseAccessorTable = new FieldAccessorTable(
					remoteDeviceStreamingResponseDescriptor,
					new java.lang.String[] { "RequestId", "Result", "Port", "EncryptedSessionKey", });
			remoteDeviceProofRequestDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceProofRequestAccessorTable = new FieldAccessorTable(remoteDeviceProofRequestDescriptor,
					new java.lang.String[] { "Challenge", });
			remoteDeviceProofResponseDescriptor = getDescriptor().getMessageTypes().get(index++);
			remoteDeviceProofResponseAccessorTable = new FieldAccessorTable(remoteDeviceProofResponseDescriptor,
					new java.lang.String[] { "Response", });
		}
	}
}
