/*
 * RecyclerView adapter for social network login rows that can limit how many networks of its list
 * are shown. Each bind wraps the network and the showLabels flag in a new SocialNetworkVO.
 * maxCount decides how many rows getItemCount reports.
 */
package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SocialLoginBinding;

import com.solranex.R;
import com.solranex.model.dto.SocialNetwork;
import com.solranex.viewmodel.viewObject.SocialNetworkVO;

import java.util.List;

public class SocialNetworkAdapter extends RecyclerView.Adapter<SocialNetworkAdapter.SocialNetworkViewHolder> {
    private List<SocialNetwork> networks;
    private LayoutInflater layoutInflater;
    private boolean showLabels;
    private int maxCount;

    public SocialNetworkAdapter(List<SocialNetwork> networks, boolean showLabels, int maxCount) {
        this.networks = networks;
        this.showLabels = showLabels;
        // The constructor caps maxCount at the list size, so 10 with 4 networks becomes 4.
        // networks must be non-null here.
        this.maxCount = maxCount > networks.size() ? this.networks.size() : maxCount;
    }

    @Override
    public void onBindViewHolder(SocialNetworkViewHolder holder, int position) {
        SocialNetwork network = networks.get(position);
        holder.binding.setSocialNetwork(new SocialNetworkVO(network, showLabels));
    }

    @Override
    public SocialNetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        SocialLoginBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_social_networks_list, parent, false);

        return new SocialNetworkViewHolder(dataBinding);
    }

    /**
     * Stored as given, without the constructor's cap. getItemCount reads it on every call.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Zero or a negative value means no limit, and all networks are shown. With 6 networks,
        // maxCount 3 shows the first three.
        return maxCount <=0 ? networks.size() : maxCount;
    }

    public class SocialNetworkViewHolder extends RecyclerView.ViewHolder {
        private final SocialLoginBinding binding;

        SocialNetworkViewHolder(SocialLoginBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
