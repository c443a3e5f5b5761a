/*
 * Maps this module's five SMS layouts to their binding classes. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then
 * has to match that layout's tag string before the binding is built. The reverse lookups turn a
 * tag back into a resource id and a variable id back into its name. Layouts from other modules are
 * left to the mappers returned by collectDependencies.
 */
package com.melrono.ui.sms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.sms.databinding.FragmentSmsConversationsBindingImpl;
import com.melrono.ui.sms.databinding.FragmentSmsMessagesBindingImpl;
import com.melrono.ui.sms.databinding.ItemSmsConversationBindingImpl;
import com.melrono.ui.sms.databinding.ItemSmsMessageIncomingBindingImpl;
import com.melrono.ui.sms.databinding.ItemSmsMessageOutgoingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTSMSCONVERSATIONS = 1;

  private static final int LAYOUT_FRAGMENTSMSMESSAGES = 2;

  private static final int LAYOUT_ITEMSMSCONVERSATION = 3;

  private static final int LAYOUT_ITEMSMSMESSAGEINCOMING = 4;

  private static final int LAYOUT_ITEMSMSMESSAGEOUTGOING = 5;

  /**
   * Filled once when the class loads; capacity 5 matches the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.fragment_sms_conversations, LAYOUT_FRAGMENTSMSCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.fragment_sms_messages, LAYOUT_FRAGMENTSMSMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.item_sms_conversation, LAYOUT_ITEMSMSCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.item_sms_message_incoming, LAYOUT_ITEMSMSMESSAGEINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melrono.R.layout.item_sms_message_outgoing, LAYOUT_ITEMSMSMESSAGEOUTGOING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the fragment_sms_messages resource id maps to 2, which selects the case that
    // requires the tag "layout/fragment_sms_messages_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed here skip all checks and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is reported with a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSMSCONVERSATIONS: {
          if ("layout/fragment_sms_conversations_0".equals(tag)) {
            return new FragmentSmsConversationsBindingImpl(component, view);
          }
          // A tag that is present but does not match the expected string throws, instead of
          // building the wrong binding class.
          throw new IllegalArgumentException("The tag for fragment_sms_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSMESSAGES: {
          if ("layout/fragment_sms_messages_0".equals(tag)) {
            return new FragmentSmsMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMSCONVERSATION: {
          if ("layout/item_sms_conversation_0".equals(tag)) {
            return new ItemSmsConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sms_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMSMESSAGEINCOMING: {
          if ("layout/item_sms_message_incoming_0".equals(tag)) {
            return new ItemSmsMessageIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sms_message_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMSMESSAGEOUTGOING: {
          if ("layout/item_sms_message_outgoing_0".equals(tag)) {
            return new ItemSmsMessageOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sms_message_outgoing is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables the first time a lookup touches them, not when this
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two stay in step for all
     * five layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_sms_conversations_0", com.melrono.R.layout.fragment_sms_conversations);
      sKeys.put("layout/fragment_sms_messages_0", com.melrono.R.layout.fragment_sms_messages);
      sKeys.put("layout/item_sms_conversation_0", com.melrono.R.layout.item_sms_conversation);
      sKeys.put("layout/item_sms_message_incoming_0", com.melrono.R.layout.item_sms_message_incoming);
      sKeys.put("layout/item_sms_message_outgoing_0", com.melrono.R.layout.item_sms_message_outgoing);
    }
  }
}
