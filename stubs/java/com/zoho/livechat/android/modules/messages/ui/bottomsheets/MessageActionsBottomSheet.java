// Stand-in for the chat SDK's message-actions bottom sheet (the vendor's SDK can't be had here): a
// list of operations on a message; a click on one hands it to the sheet's listener and closes it.
package com.zoho.livechat.android.modules.messages.ui.bottomsheets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActionsBottomSheet extends BottomSheetDialogFragment {
    public interface OnOperationSelected {
        void onSelected(String operation);
    }

    private OnOperationSelected listener;

    public void setOnOperationSelected(OnOperationSelected listener) {
        this.listener = listener;
    }

    public static class MessageOperationsAdapter extends RecyclerView.Adapter<MessageOperationsAdapter.MessageOperationViewHolder> {
        private final List<String> operations = new ArrayList<>();

        public MessageOperationsAdapter(List<String> operations) {
            this.operations.addAll(operations);
        }

        @NonNull
        @Override
        public MessageOperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageOperationViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageOperationViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(operations.get(position));
        }

        @Override
        public int getItemCount() {
            return operations.size();
        }

        public static class MessageOperationViewHolder extends RecyclerView.ViewHolder {
            public MessageOperationViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            /** Click on an operation row: the sheet's listener gets the operation and the sheet closes. */
            public static void a(MessageActionsBottomSheet sheet, MessageOperationsAdapter adapter, MessageOperationViewHolder holder, View view) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && sheet.listener != null) {
                    sheet.listener.onSelected(adapter.operations.get(position));
                }
                sheet.dismissAllowingStateLoss();
            }
        }
    }
}
