/*
 * Protobuf callback that receives the built file descriptor and stores it through
 * SteammessagesRemoteclientDiscovery.setFileDescriptor. It returns null, so no extension registry
 * is supplied.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        SteammessagesRemoteclientDiscovery.setFileDescriptor(root);
        return null;
    }
}
