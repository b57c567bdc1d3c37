/*
 * Turns a list of StateInfo into FastAdapter rows that show a state's name and a toggle. The
 * toggle is on only when the row's code equals the selected code. A tap on the row or on the
 * toggle reports that row's StateInfo through ParentInterface, which the owning screen implements
 * to act on the choice.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.oldNetworkingModule.models.StateInfo;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

import java.util.ArrayList;
import java.util.List;

public class StateItem extends AbstractItem<StateItem, StateItem.ViewHolder> {
  private final StateInfo stateInfo;
  private final ParentInterface parentInterface;
  private String selectedStateCode;

  /**
   * Builds one item per entry, in input order, and every item shares the same callback and
   * selected code. An empty list gives an empty list, and a null list throws NullPointerException
   * in the loop.
   */
  public static List<StateItem> convert(List<StateInfo> stateInfoList, ParentInterface parentInterface, String selectedStateCode) {
    List<StateItem> stateItemList = new ArrayList<>();

    for (StateInfo stateInfo : stateInfoList) {
      // withIdentifier returns the same item, so the chained result can be added directly; the
      // identifier comes from ApplicationHelper.getStableIfForAdapterItem().
      stateItemList.add(new StateItem(stateInfo, parentInterface, selectedStateCode).withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
    }

    return stateItemList;
  }

  public StateItem(StateInfo stateInfo, ParentInterface parentInterface, String selectedStateCode) {
    this.stateInfo = stateInfo;
    this.parentInterface = parentInterface;
    this.selectedStateCode = selectedStateCode;
  }

  @Override
  public int getType() {
    // FastAdapter uses this id as the view type, so every StateItem shares one kind of holder.
    return R.id.state_item;
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    holder.bind(stateInfo, parentInterface, selectedStateCode);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.state_item;
  }

  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView stateTv;
    public UnToggleView radioButton;
    public View itemView;

    public ViewHolder(View itemView) {
      super(itemView);

      this.itemView = itemView;

      this.stateTv = itemView.findViewById(R.id.state_tv);
      this.radioButton = itemView.findViewById(R.id.radio_button);
    }

    public void bind(final StateInfo stateInfo, final ParentInterface parentInterface, String selectedStateCode) {
      stateTv.setText(stateInfo.name);
      // With selected code "DL", only a row whose code is "DL" is checked; a null selected code
      // leaves every row unchecked instead of throwing.
      radioButton.setChecked(selectedStateCode != null && selectedStateCode.equals(stateInfo.code));

      // Listeners are set again on every bind, replacing those left by whatever item last used
      // this recycled view.
      itemView.setOnClickListener(view -> {
        if (parentInterface != null) {
          parentInterface.onStateSelect(stateInfo);
        }
      });

      radioButton.setOnClickListener(view -> {
        if (parentInterface != null) {
          parentInterface.onStateSelect(stateInfo);
        }
      });
    }
  }

  public interface ParentInterface {
    void onStateSelect(StateInfo stateInfo);
  }
}
