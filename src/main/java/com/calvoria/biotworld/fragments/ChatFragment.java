/*
 * Runs a support chat screen: earlier messages are loaded page by page over HTTP, and live ones
 * are exchanged over an MQTT connection that uses a certificate from the app's raw resources.
 * setupChat sets the topic from the company id, connects when a network is up, builds the ChatKit
 * adapter and input listener, and requests the first history page under request code 122. Once
 * connected, the client subscribes and sends each arrived message to handleIncomingMessage, which
 * adds it as the newest entry. Outgoing text is published only while connected, is always posted
 * to the server under request code 121, and is shown at once. The messaging service's isChatOpen
 * flag is shared and held true while the screen exists.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ChatBinding;
import com.calvoria.biotworld.chat.MessageRecord;
import com.calvoria.biotworld.chat.MessageSummary;
import com.calvoria.biotworld.chat.SslSocketFactory;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.firebase.MyFirebaseMessagingService;
import com.calvoria.biotworld.model.response.GetChatResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import org.eclipse.paho.client.mqttv3.IMqttToken;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.json.JSONObject;

public class ChatFragment extends Fragment implements MainViewListener, ApiCallback {
    private final static String TAG = ChatFragment.class.getSimpleName();
    ChatBinding binding;
    /**
     * Built in connectToServer and used for the single connect call made there.
     */
    public org.eclipse.paho.client.mqttv3.MqttConnectOptions mqttConnectOptions;
    private MessagesListAdapter<MessageRecord> adapter;
    Context context;
    /**
     * page is the zero-based history page to ask for next and pageLimit the rows per request; page
     * moves on only after a non-empty successful page.
     */
    int page = 0, pageLimit = 25;
    /**
     * Set false once the server returns an empty page; load-more then stops asking.
     */
    boolean hasMoreMessages = true;
    private com.stfalcon.chatkit.commons.ImageLoader imageLoader;
    private MqttAndroidClient mqttClient;
    private String clientId;
    private String chatTopic;
    private String receiverName;
    /**
     * Shared by outgoing timestamps and parsing of server times; with no zone set it works in the
     * device's default time zone.
     */
    SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Given to the ChatKit adapter as the sender id; messages whose author id matches it are drawn
     * as the user's own.
     */
    private String userId = "U";
    private String adminId = "A";
    private String onlineStatusText = "We're online";
    private String offlineStatusText = "We're offline";

    /**
     * Per fragment instance, so the offline alert appears at most once for each opening of the
     * screen.
     */
    boolean offlineNoticeShown = false;

    private static org.eclipse.paho.client.mqttv3.MqttConnectOptions createConnectOptions(
            String username, String password) {
        org.eclipse.paho.client.mqttv3.MqttConnectOptions options = new org.eclipse.paho.client.mqttv3.MqttConnectOptions();
        // A clean session means the broker keeps no subscriptions or queued messages for this
        // client between connections.
        options.setCleanSession(true);
        options.setUserName(username);
        options.setPassword(password.toCharArray());
        return options;
    }

    /**
     * Subscribes to the chatTopic field at QoS 1, which gives at-least-once delivery, so the same
     * message may arrive more than once.
     */
    private void subscribeToTopic(String topic) {
        String subscribeTopic = this.chatTopic;

        try {
            this.mqttClient.subscribe(subscribeTopic, 1).setActionCallback(new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    Log.d(ChatFragment.TAG, "Subscription successful");
                }

                public void onFailure(IMqttToken token, Throwable exception) {
                }
            });
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            e.printStackTrace();
        }


        // Replaces any earlier callback on the client; every arrived message, on any topic, goes
        // to handleIncomingMessage.
        mqttClient.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
            @Override
            public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken deliveryToken) {

            }

            @Override
            public void connectionLost(Throwable throwable) {

            }

            @Override
            public void messageArrived(String mqttTopic, org.eclipse.paho.client.mqttv3.MqttMessage mqttMessage) {
                ChatFragment.this.handleIncomingMessage(mqttMessage);
            }
        });
    }

    private void connectToServer() {
        try {
            this.mqttConnectOptions = createConnectOptions(AppUtils.getLoginInfo().chatUsername, AppUtils.getLoginInfo().chatPassword);

            SslSocketFactory.Builder sslSocketFactoryBuilder = new SslSocketFactory.Builder();
            InputStream caCrtFile = null;
            try {
                // If the certificate cannot be read or the factory fails, the error is logged and
                // no socket factory is set, so connect goes ahead with the client's default.
                caCrtFile = context.getResources().openRawResource(R.raw.client1);
                sslSocketFactoryBuilder.loadCertificate(caCrtFile);
                mqttConnectOptions.setSocketFactory(new SslSocketFactory(sslSocketFactoryBuilder));
            } catch (IOException | NoSuchAlgorithmException | KeyStoreException | CertificateException | KeyManagementException | UnrecoverableKeyException e) {
                e.printStackTrace();
            }

            // A new random client id is made for each connection, and MemoryPersistence keeps
            // in-flight message state only in memory.
            clientId = org.eclipse.paho.client.mqttv3.MqttClient.generateClientId();
            mqttClient = new MqttAndroidClient(context, ApiClient.chatBrokerUrl, clientId, new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            // Show the offline banner if no connection was made within ten seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mqttClient.isConnected()) {
                        ChatFragment.this.showConnectionStatus(false);
                    }
                }
            }, 10 * 1000);

            // The connect is asynchronous: success subscribes to the chat topic and failure shows
            // the offline banner at once instead of waiting ten seconds.
            mqttClient.connect(mqttConnectOptions).setActionCallback(new org.eclipse.paho.client.mqttv3.IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    Log.d(TAG, "onSuccess");
                    subscribeToTopic(chatTopic);

                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    ChatFragment.this.showConnectionStatus(false);
                    Log.d(TAG, "onFailure");
                    exception.printStackTrace();
                }
            });
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            e.printStackTrace();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no active network, and also when the active network is neither
        // connected nor connecting.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    private void handleIncomingMessage(org.eclipse.paho.client.mqttv3.MqttMessage mqttMessage) {
        // The payload is read as text and must be a JSON object with a "message" key.
        String message = mqttMessage.toString();
        try {
            // An empty payload makes charAt(-1) throw, so such a message is dropped by the catch
            // below, as is any payload that is not valid JSON.
            char lastChar = message.charAt(message.length() - 1);
            JSONObject messageObject = new JSONObject(message);
            MessageSummary messageSummary = new MessageSummary("Paul", "df", null);
            // The message is stamped with the time it arrived on the device, not with a time from
            // the payload.
            Date date = Calendar.getInstance().getTime();
            String msg = messageObject.getString("message");
            MessageRecord msgRecord = new MessageRecord("Doe", msg, date, messageSummary);
            // Added at ChatKit's newest end with scrolling, so the list moves to show it.
            adapter.addToStart(msgRecord, true);
        } catch (Exception ignore) {
        }
    }

    /**
     * Either state makes the banner visible; only the colour and text differ.
     */
    public void showConnectionStatus(boolean isOnline) {
        if (isOnline) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            binding.statusText.setText(onlineStatusText);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.warm_grey));
            binding.statusText.setText(offlineStatusText);
        }
    }

    @Override
    public void onTitleChanged(String s) {
        NavigationDispatcher.dispatchTitle(this, s);
    }

    @Override
    public void onSubtitleChanged(String s) {
        NavigationDispatcher.dispatchSubtitle(this, s);
    }

    @Override
    public void onServiceUnavailable(int errorCode, String txtError) {
        ApiCallbacks.notifyServiceUnavailable(this, errorCode, txtError);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Chat");

        setupChat();
        // Stays true while this screen exists and is cleared again in onDestroy.
        MyFirebaseMessagingService.isChatOpen = true;
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
    }

    public void setupChat() {
        context = getActivity();
        // The banner stays hidden until a connection result; the list stays invisible until the
        // first history page or an error reveals it.
        binding.statusText.setVisibility(View.GONE);
        binding.messagesList.setVisibility(View.INVISIBLE);
        receiverName = "admin";
        // Incoming chat for this company arrives on "user/" followed by the company id; outgoing
        // messages go to a different topic, receiverName.
        chatTopic = "user/" + AppUtils.getLoginInfo().getCompany_id();

        // With no network, no MQTT client is created and mqttClient stays null, which later checks
        // allow for.
        if (isNetworkAvailable()) {
            connectToServer();
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        imageLoader = new com.stfalcon.chatkit.commons.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url, Object payload) {
                Glide.with(context).load(url).into(imageView);
            }
        };
        String senderId = userId;
        adapter = new MessagesListAdapter<>(senderId, imageLoader);
        binding.messagesList.setAdapter(adapter);
        binding.messageInput.setInputListener(new MessageInput.InputListener() {
            @Override
            public boolean onSubmit(CharSequence input) {
                try {
                    // Whitespace-only input is refused with a toast and nothing is sent.
                    if (!input.toString().trim().isEmpty()) {
                        String topic = receiverName;
                        JSONObject params = new JSONObject();
                        params.put("who", userId);
                        params.put("message", input.toString());
                        // The timestamp is formatted in the device's time zone.
                        params.put("time", timestampFormat.format(new Date()));
                        params.put("user_id", AppUtils.getLoginInfo().getId());
                        try {
                            byte[] encodedPayload = params.toString().getBytes();
                            org.eclipse.paho.client.mqttv3.MqttMessage message = new org.eclipse.paho.client.mqttv3.MqttMessage(encodedPayload);
                            if (mqttClient != null && mqttClient.isConnected()) {
                                // Sent with the MqttMessage default QoS of 1, and only while
                                // connected; otherwise the offline banner is shown.
                                mqttClient.publish(topic, message);
                            }
                            if (mqttClient == null || !mqttClient.isConnected()) {
                                showConnectionStatus(false);
                            }
                            // The server copy is sent whether MQTT is connected or not, with no
                            // callback, so its outcome is not reported here.
                            ApiClient.sendChatMessage(context, 121, params, null);
                            Date date = Calendar.getInstance().getTime();
                            MessageSummary messageSummary = new MessageSummary(userId, "You", null);
                            MessageRecord msgRecord = new MessageRecord("id", input.toString(), date, messageSummary);
                            // Shown locally at once as the user's own message, without waiting for
                            // any echo from the broker.
                            adapter.addToStart(msgRecord, true);
                            // Tell the user once that support is offline
                            if ((mqttClient == null || !mqttClient.isConnected()) && !offlineNoticeShown) {
                                AppUtils.hideKeyboardFromView(binding.messageInput);
                                AppUtils.showAlert(context, "Our support team is offline currently. You will get to hear from our support team soon.");
                                offlineNoticeShown = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(context, "You can't send empty message", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignore) {
                }
                // Returning true tells ChatKit to clear the input box, including after an
                // empty-input toast.
                return true;
            }
        });
        // Dismissed by the delayed first-page step, by an empty or non-200 history response, or by
        // onError.
        AppUtils.showProgress(context);
        requestChatHistory();
    }

    public void requestChatHistory() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("limit", pageLimit);
            jsonObject.put("page", page);
            ApiClient.getChatHistory(context, 122, jsonObject, ChatFragment.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestCode, String jsonResponse) {
        // Only the history request is handled; the chat send uses code 121 with no callback, so
        // none comes back here.
        if (requestCode == 122) {
            GetChatResponse chatResponse = AppUtils.getGson().fromJson(jsonResponse, GetChatResponse.class);
            List<MessageRecord> messages = new ArrayList<>();
            if (chatResponse.getStatusCode() == 200) {
                // An empty page ends paging, and on page 0 it also reveals the empty list.
                if (chatResponse.getData().size() < 1) {
                    hasMoreMessages = false;
                    AppUtils.dismissProgress();
                    binding.messagesList.setVisibility(View.VISIBLE);
                    return;
                }
                for (int i = 0; i < chatResponse.getData().size(); i++) {
                    try {
                        GetChatResponse.Chat chat = chatResponse.getData().get(i);
                        TimeZone timezone = Calendar.getInstance().getTimeZone();
                        // An item whose time cannot be parsed is skipped without notice, so a page
                        // may add fewer than pageLimit rows.
                        Date date = timestampFormat.parse(chat.getTime());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        // Shift the server time into the local time zone
                        int offset = (timezone.getOffset(new Date().getTime())) / 1000 / 60;
                        cal.add(Calendar.MINUTE, offset);

                        // The server's who field is the author id, which decides whether the row
                        // is drawn as the user's own.
                        MessageSummary messageSummary = new MessageSummary(chat.getWho(), "You", null);
                        MessageRecord msgRecord = new MessageRecord("id", chat.getMessage(), cal.getTime(), messageSummary);
                        messages.add(msgRecord);
                    } catch (Exception e) {

                    }
                }
                // Both listeners are set again on every successful page; a long press copies the
                // message text.
                adapter.setOnMessageClickListener(new MessagesListAdapter.OnMessageClickListener<MessageRecord>() {
                    @Override
                    public void onMessageClick(MessageRecord message) {

                    }
                });

                adapter.setOnMessageViewLongClickListener(new MessagesListAdapter.OnMessageViewLongClickListener<MessageRecord>() {
                    @Override
                    public void onMessageViewLongClick(View view, MessageRecord message) {
                        AppUtils.copyToClipboard(context, message.getText());
                        AppUtils.showToast(context, "Copied", Toast.LENGTH_SHORT);
                    }
                });

                // First page: add the rest now and the first message after a short delay
                if (page == 0) {
                    try {
                        // ChatKit's start is the newest end, so index 0 of the page becomes the
                        // newest message and the others are added behind it as older ones.
                        adapter.addToEnd(messages.subList(1, messages.size()), false);
                    } catch (Exception ignore) {
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The delayed add scrolls to the newest message and then reveals the
                            // list and dismisses the progress indicator in one step.
                            adapter.addToStart(messages.get(0), true);
                            binding.messagesList.setVisibility(View.VISIBLE);
                            AppUtils.dismissProgress();
                        }
                    }, 1500);
                } else {
                    // Later pages are older history, so they go after the rows already shown.
                    adapter.addToEnd(messages, false);
                }
                page++;
                adapter.setLoadMoreListener(new MessagesListAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(int i, int i1) {
                        // ChatKit calls this as the user scrolls to the oldest row; requests go on
                        // until an empty page clears hasMoreMessages.
                        if (hasMoreMessages)
                            requestChatHistory();
                    }
                });
            } else {
                // A status other than 200 keeps page where it was, so the next load-more asks for
                // the same page again.
                AppUtils.dismissProgress();
                binding.messagesList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError volleyError) {
        // Handles any request code; page is unchanged, so a later load-more retries the same page.
        AppUtils.dismissProgress();
        binding.messagesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If no MQTT client was ever created, the calls below throw and are swallowed, so
        // destruction still completes.
        MyFirebaseMessagingService.isChatOpen = false;
        try {
            // Disconnects when connected and always closes; any exception from this is ignored.
            if (mqttClient.isConnected()) {
                mqttClient.disconnect();
            }
            mqttClient.close();
        } catch (Exception ignore) {
        }
        try {
            // Unbinds the MQTT service and unregisters the client's receiver, connected or not.
            mqttClient.unregisterResources();
        } catch (Exception ignore) {
        }
    }
}
