/*
 * Keeps the views of one WireGuard peer form in step with a PeerViewModel and a
 * WireGuardProfileViewModel, in both directions. Setters and property-change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads just the getters the set bits call for, and pushes the values into
 * the title and the five edit fields. Text typed into the fields flows back through the five
 * InverseBindingListener fields into the peer's setters. The profile model is read only for
 * allowEdit, which enables or disables all five fields together.
 */
package de.zalterel.ms.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zalterel.ms.agent.R;
import de.zalterel.ms.agent.profiles.wireguard.PeerViewModel;
import de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel;

public class FragmentWireguardPeerBindingImpl extends FragmentWireguardPeerBinding {

    /**
     * Both are set to null in the static block and handed to mapBindings, so there are no included
     * layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout, kept only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title TextView, filled in executeBindings from the peer string resource and the peer's name.
     */
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener profilePeerAllowedIpsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the allowed-IPs field's text changes. It copies the text into the current
        // peer, and drops the edit while no peer is set. mPeerData is read at call time, so edits
        // go to whichever peer was set last.
        @Override
        public void onChange() {
            // Inverse of mPeerData.allowedIps
            String mPeerDataAllowedIps = TextViewBindingAdapter.getTextString(profilePeerAllowedIps);
            // Inverse of mPeerData
            PeerViewModel mPeerData = FragmentWireguardPeerBindingImpl.this.mPeerData;
            // peerData != null
            boolean mPeerDataJavaLangObjectNull = false;

            mPeerDataJavaLangObjectNull = (mPeerData) != (null);
            if (mPeerDataJavaLangObjectNull) {

                mPeerData.setAllowedIps(((String) (mPeerDataAllowedIps)));
            }
        }
    };
    private InverseBindingListener profilePeerEndpointandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the allowed-IPs listener, writing the endpoint field's text through setEndpoint.
        @Override
        public void onChange() {
            // Inverse of mPeerData.endpoint
            String mPeerDataEndpoint = TextViewBindingAdapter.getTextString(profilePeerEndpoint);
            // Inverse of mPeerData
            PeerViewModel mPeerData = FragmentWireguardPeerBindingImpl.this.mPeerData;
            // peerData != null
            boolean mPeerDataJavaLangObjectNull = false;

            mPeerDataJavaLangObjectNull = (mPeerData) != (null);
            if (mPeerDataJavaLangObjectNull) {

                mPeerData.setEndpoint(((String) (mPeerDataEndpoint)));
            }
        }
    };
    private InverseBindingListener profilePeerPersistenKeepAliveandroidTextAttrChanged = new InverseBindingListener() {
        // The keepalive text is passed on as a String with no parsing or range check here, so any
        // text, empty included, reaches setPersistentKeepalive.
        @Override
        public void onChange() {
            // Inverse of mPeerData.persistentKeepalive
            String mPeerDataPersistentKeepalive = TextViewBindingAdapter.getTextString(profilePeerPersistenKeepAlive);
            // Inverse of mPeerData
            PeerViewModel mPeerData = FragmentWireguardPeerBindingImpl.this.mPeerData;
            // peerData != null
            boolean mPeerDataJavaLangObjectNull = false;

            mPeerDataJavaLangObjectNull = (mPeerData) != (null);
            if (mPeerDataJavaLangObjectNull) {

                mPeerData.setPersistentKeepalive(((String) (mPeerDataPersistentKeepalive)));
            }
        }
    };
    private InverseBindingListener profilePeerPskandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the pre-shared-key field's text into setPreSharedKey, and skips the write while
        // no peer is bound.
        @Override
        public void onChange() {
            // Inverse of mPeerData.preSharedKey
            String mPeerDataPreSharedKey = TextViewBindingAdapter.getTextString(profilePeerPsk);
            // Inverse of mPeerData
            PeerViewModel mPeerData = FragmentWireguardPeerBindingImpl.this.mPeerData;
            // peerData != null
            boolean mPeerDataJavaLangObjectNull = false;

            mPeerDataJavaLangObjectNull = (mPeerData) != (null);
            if (mPeerDataJavaLangObjectNull) {

                mPeerData.setPreSharedKey(((String) (mPeerDataPreSharedKey)));
            }
        }
    };
    private InverseBindingListener profilePeerPublicKeyandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the public-key field's text into setPublicKey, again only when a peer is bound.
        @Override
        public void onChange() {
            // Inverse of mPeerData.publicKey
            String mPeerDataPublicKey = TextViewBindingAdapter.getTextString(profilePeerPublicKey);
            // Inverse of mPeerData
            PeerViewModel mPeerData = FragmentWireguardPeerBindingImpl.this.mPeerData;
            // peerData != null
            boolean mPeerDataJavaLangObjectNull = false;

            mPeerDataJavaLangObjectNull = (mPeerData) != (null);
            if (mPeerDataJavaLangObjectNull) {

                mPeerData.setPublicKey(((String) (mPeerDataPublicKey)));
            }
        }
    };
    /**
     * Bit layout: 0x1 means the peer object was replaced and 0x2 the profile object. 0x4 to 0x80
     * mark single peer properties in the order name, publicKey, preSharedKey, endpoint,
     * allowedIps, persistentKeepalive. 0x100 marks allowEdit and 0x200 a full rebind. The field
     * starts at -1, and the constructor's invalidateAll narrows it to 0x200, a bit that every mask
     * in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private FragmentWireguardPeerBindingImpl(DataBindingComponent bindingComponent, @NonNull
            View root, Object[] bindings) {
        // The local field count of 2 gives the two observation slots used by updateRegistration: 0
        // for the peer and 1 for the profile. bindings holds the 7 mapped views: index 0 is the
        // root, 1 the title and 2 to 6 the edit fields.
        super(bindingComponent, root, 2
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.profilePeerAllowedIps.setTag(null);
        this.profilePeerEndpoint.setTag(null);
        this.profilePeerPersistenKeepAlive.setTag(null);
        this.profilePeerPsk.setTag(null);
        this.profilePeerPublicKey.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    public FragmentWireguardPeerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 7 bound views into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already selects every update branch,
            // text-watcher setup included.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, so it reports any change not yet
            // pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 routes to the peer model and 83 to the profile model. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not used here.
        if (78 == variableId) {
            setPeerData((de.zalterel.ms.agent.profiles.wireguard.PeerViewModel) variable);
        } else if (83 == variableId) {
            setProfileData((de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeerData(@Nullable PeerViewModel PeerData) {
        // Moves observation slot 0 from the previous peer to this one. Later property changes of
        // the new peer then reach onFieldChange, and the old peer's changes no longer do.
        updateRegistration(0, PeerData);
        this.mPeerData = PeerData;
        synchronized (this) {
            // 0x1 is in every peer mask, so a new peer rereads all six peer properties and
            // rebuilds the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setProfileData(@Nullable WireGuardProfileViewModel ProfileData) {
        // Slot 1. A null profile leaves allowEdit false at the next bind, which disables all five
        // fields.
        updateRegistration(1, ProfileData);
        this.mProfileData = ProfileData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind; false drops the event.
        switch (localFieldId) {
            case 0:
                return onChangePeerData((PeerViewModel) object, fieldId);
            case 1:
                return onChangeProfileData((WireGuardProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePeerData(PeerViewModel PeerData, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same bit as replacing the
        // peer. Example: an endpoint change sets 0x20, and in executeBindings only the 0x221 masks
        // hit, so just the endpoint field is read and rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 92) {
            // publicKey
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 81) {
            // preSharedKey
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 42) {
            // endpoint
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 12) {
            // allowedIps
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 79) {
            // persistentKeepalive
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids not listed above are ignored and trigger no rebind.
        return false;
    }

    private boolean onChangeProfileData(WireGuardProfileViewModel ProfileData, int fieldId) {
        // As with the peer, fieldId 0 counts as replacing the profile (0x2), which the 0x302 mask
        // covers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 9) {
            // allowEdit
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while the views are updated then
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peerDataAllowedIps = null;
        java.lang.String peerDataPersistentKeepalive = null;
        java.lang.String peerDataTitle = null;
        java.lang.String peerDataPublicKey = null;
        boolean peerDataNameNotNull = false;
        java.lang.String peerDataEndpoint = null;
        java.lang.String peerDataName = null;
        boolean profileDataAllowEdit = false;
        java.lang.String peerDataPreSharedKey = null;
        // The locals start as null or false. A missing peer therefore clears each selected field
        // through setText with null, and a missing profile leaves allowEdit false.
        de.zalterel.ms.agent.profiles.wireguard.PeerViewModel peerData = mPeerData;
        de.zalterel.ms.agent.profiles.wireguard.WireGuardProfileViewModel profileData = mProfileData;

        // 0x2fd is the union of all peer-reading masks; it skips every peer getter when only the
        // profile changed.
        if ((dirtyFlags & 0x2fdL) != 0) {

            if ((dirtyFlags & 0x241L) != 0) {

                // read peerData.allowedIps
                if (!(peerData == null)) {
                    peerDataAllowedIps = peerData.getAllowedIps();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                // read peerData.persistentKeepalive
                if (!(peerData == null)) {
                    peerDataPersistentKeepalive = peerData.getPersistentKeepalive();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                // read peerData.preSharedKey
                if (!(peerData == null)) {
                    peerDataPreSharedKey = peerData.getPreSharedKey();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                // read peerData.endpoint
                if (!(peerData == null)) {
                    peerDataEndpoint = peerData.getEndpoint();
                }
            }
            // The title depends on name and on the peer object (0x205), so it is rebuilt when
            // either changes.
            if ((dirtyFlags & 0x205L) != 0) {

                // read peerData.name
                if (!(peerData == null)) {
                    peerDataName = peerData.getName();
                }
                // 0x800 marks a title with the peer's name, 0x400 one without
                peerDataNameNotNull = peerDataName != null;
                if (peerDataNameNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                // read peerData.publicKey
                if (!(peerData == null)) {
                    peerDataPublicKey = peerData.getPublicKey();
                }
            }
        }
        // Mask 0x302 covers a full rebind, a replaced profile or an allowEdit change; peer changes
        // never reread it.
        if ((dirtyFlags & 0x302L) != 0) {

            // read profileData.allowEdit
            if (!(profileData == null)) {
                profileDataAllowEdit = profileData.getAllowEdit();
            }
        }
        // peerDataNameNotNull is only computed under this same mask, so it is never read stale.
        // Example: the name "office" gives the peer string resource followed by " - office", while
        // a null name or null peer shows the resource text alone.
        if ((dirtyFlags & 0x205L) != 0) {
            if (peerDataNameNotNull) {
                // read @string/peer + " - " + peerData.name
                peerDataTitle = mboundView1.getResources().getString(R.string.peer) + " - " + peerDataName;
            } else {
                peerDataTitle = mboundView1.getResources().getString(R.string.peer);
            }
        }

        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, peerDataTitle);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePeerAllowedIps, peerDataAllowedIps);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // One allowEdit value gates all five edit fields, while the title view is left
            // unchanged.
            this.profilePeerAllowedIps.setEnabled(profileDataAllowEdit);
            this.profilePeerEndpoint.setEnabled(profileDataAllowEdit);
            this.profilePeerPersistenKeepAlive.setEnabled(profileDataAllowEdit);
            this.profilePeerPsk.setEnabled(profileDataAllowEdit);
            this.profilePeerPublicKey.setEnabled(profileDataAllowEdit);
        }
        // Text watchers are attached only on a full rebind: once after construction, then on each
        // invalidateAll. The listeners read mPeerData themselves, so replacing the peer needs no
        // rewiring.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePeerAllowedIps, null, null, null, profilePeerAllowedIpsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePeerEndpoint, null, null, null, profilePeerEndpointandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePeerPersistenKeepAlive, null, null, null, profilePeerPersistenKeepAliveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePeerPsk, null, null, null, profilePeerPskandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePeerPublicKey, null, null, null, profilePeerPublicKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePeerEndpoint, peerDataEndpoint);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePeerPersistenKeepAlive, peerDataPersistentKeepalive);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePeerPsk, peerDataPreSharedKey);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePeerPublicKey, peerDataPublicKey);
        }
    }
}
