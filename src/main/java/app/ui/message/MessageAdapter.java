/*
 * Shows a chat-style list of EntityPayload messages in a RecyclerView and tells the user's own
 * messages from others' by comparing each actor UUID with myUuid. getItemViewType picks one of
 * four row types, onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills
 * it by calling getItemViewType again for the same position. Rows pass clicks back through this
 * adapter's onMessageClick, which forwards them to the optional listener. replaceMessages swaps
 * the whole list in place and redraws every row.
 */
package app.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.EntityPayload;
import app.databinding.ItemSeparatorBindingBase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wms54.android.R;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MessageClickListener {
	static {
		new Companion((DefaultConstructorMarker) null);
	}

	/**
	 * Optional click callback; while it is null, onMessageClick drops the click.
	 */
	private Function1<? super EntityPayload, Unit> listener;
	private final List<EntityPayload> messages;
	/**
	 * Compared with each message's actor UUID to choose own-message or other-message row types.
	 */
	private final String myUuid;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public MessageAdapter(List<EntityPayload> messages, String myUuid) {
		super();
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(myUuid, "myUuid");
		this.messages = messages;
		this.myUuid = myUuid;
	}

	/**
	 * 0: own message, 1: other's message,
	 * 2: date divider with own message, 3: date divider with other's message.
	 */
	@Override
	public int getItemViewType(int i) {
		// The first row has no earlier message to compare dates with, so it always gets a date
		// divider.
		if (i == 0) {
			return Intrinsics.areEqual(messages.get(i).getActorUuid(), myUuid) ? 2 : 3;
		}
		// Only the calendar dates are compared, not the times, and created must be in RFC 1123
		// form or parsing throws. For example, if row 5 is on a later day than row 4 and its actor
		// is myUuid, it returns 2.
		if (!LocalDate.parse(messages.get(i).getCreated(), DateTimeFormatter.RFC_1123_DATE_TIME).isEqual(LocalDate.parse(messages.get(i - 1).getCreated(), DateTimeFormatter.RFC_1123_DATE_TIME))) {
			return !Intrinsics.areEqual(messages.get(i).getActorUuid(), myUuid) ? 3 : 2;
		}
		if (Intrinsics.areEqual(messages.get(i).getActorUuid(), myUuid) || Intrinsics.areEqual(messages.get(i).getActorUuid(), myUuid)) {
			return 0;
		}
		return 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		// Type 0 uses the own-message layout, type 1 the other-message layout, and every other
		// type uses the divider binding.
		if (i != 0) {
			if (i != 1) {
				ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_activity_divider, viewGroup, false);
				Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n\t\t\t\t\tinflater,\n\t\t\t\t\tR.layout.item_activity_divider,\n\t\t\t\t\tparent,\n\t\t\t\t\tfalse\n\t\t\t\t)");
				return new MessageViewHolder2((ItemSeparatorBindingBase) binding);
			}
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n\t\t\t\t\t.inflate(R.layout.item_message, parent, false)");
			return new MessageViewHolder(view);
		}
		View myView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_message, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(myView, "from(parent.context)\n\t\t\t\t\t.inflate(R.layout.item_my_message, parent, false)");
		return new MessageViewHolder(myView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		// A position outside the list leaves the row unbound instead of throwing.
		EntityPayload message = CollectionsKt.getOrNull(messages, i);
		if (message == null) {
			return;
		}
		// Recomputed from the same position, so the cast below matches the holder that
		// onCreateViewHolder made for this type.
		int viewType = getItemViewType(i);
		if (viewType != 0) {
			if (viewType != 1) {
				if (viewType != 2) {
					// Type 3 shows only the bottom divider and binds the message into it; type 2
					// below does the same with the top divider.
					if (viewType != 3) {
						return;
					}
					MessageViewHolder2 messageViewHolder2 = (MessageViewHolder2) viewHolder;
					ItemSeparatorBindingBase binding = messageViewHolder2.getBinding();
					binding.titleText.setText(message.getCreated());
					binding.topDivider.setVisibility(View.GONE);
					binding.bottomDivider.setVisibility(View.VISIBLE);
					messageViewHolder2.bind(message, this, (ConstraintLayout) binding.bottomDivider);
					// Applies the binding changes at once so the recycled row does not briefly
					// show the previous message's data.
					binding.executePendingBindings();
					return;
				}
				MessageViewHolder2 messageViewHolder22 = (MessageViewHolder2) viewHolder;
				ItemSeparatorBindingBase binding2 = messageViewHolder22.getBinding();
				binding2.titleText.setText(message.getCreated());
				binding2.topDivider.setVisibility(View.VISIBLE);
				messageViewHolder22.bind(message, this, (ConstraintLayout) binding2.topDivider);
				binding2.bottomDivider.setVisibility(View.GONE);
				binding2.executePendingBindings();
				return;
			}
			((MessageViewHolder) viewHolder).bind(message, this);
			return;
		}
		((MessageViewHolder) viewHolder).bind(message, this);
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	/**
	 * The backing list must be mutable, because its contents are cleared and refilled rather than
	 * replaced. notifyDataSetChanged then rebinds every row and recomputes all view types.
	 */
	public final void replaceMessages(List<? extends EntityPayload> newMessages) {
		Intrinsics.checkNotNullParameter(newMessages, "newMessages");
		messages.clear();
		messages.addAll(newMessages);
		notifyDataSetChanged();
	}

	@Override
	public void onMessageClick(EntityPayload affix) {
		Intrinsics.checkNotNullParameter(affix, "affix");
		Function1<? super EntityPayload, Unit> callback = this.listener;
		if (callback != null) {
			callback.invoke(affix);
		}
	}
}
