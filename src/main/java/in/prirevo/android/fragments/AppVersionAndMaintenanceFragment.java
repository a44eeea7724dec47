package in.prirevo.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.prirevo.android.DashBoard;
import in.prirevo.android.databinding.FragmentAppVersionAndMaintenanceBinding;
import in.prirevo.android.models.maintenance.MaintenanceResponse;
import in.prirevo.android.utilities.Constants;

/**
 * Shown by DashBoard in place of the feed while the server reports maintenance. It shows the
 * server's message; Retry asks DashBoard to check the maintenance status again, and DashBoard
 * replaces this screen with the feed once maintenance is over.
 */
public class AppVersionAndMaintenanceFragment extends Fragment {

    private FragmentAppVersionAndMaintenanceBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppVersionAndMaintenanceBinding.inflate(inflater, container, false);

        MaintenanceResponse maintenanceResponse = null;
        if (getArguments() != null) {
            maintenanceResponse = (MaintenanceResponse) getArguments().getSerializable(Constants.APP_MAINTENANCE_DATA);
        }
        if (maintenanceResponse != null && !TextUtils.isEmpty(maintenanceResponse.getMessage())) {
            binding.textMessage.setText(maintenanceResponse.getMessage());
        }

        binding.buttonRetry.setOnClickListener(view -> {
            if (getActivity() instanceof DashBoard) {
                ((DashBoard) getActivity()).retryForMaintenanceStatus();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
