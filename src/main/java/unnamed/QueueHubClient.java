/*
 * Connects to a SignalR hub at the queuehub path and joins or leaves server groups for one student
 * and for one terminal or service type. The constructor builds the connection and registers
 * TriggerEva and TransferQueue handlers that forward to the supplied callbacks. joinGroup starts
 * the connection and makes two AddToGroup calls, and leaveGroup removes one group and stops the
 * connection. Both block the calling thread until start or stop completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.microsoft.signalr.Action;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

public final class QueueHubClient {
      public HubConnection connection;
      public final String studentCode;
      public final String connectionId;
      public final boolean isTerminal;
      public final Function0<Unit> onTransferTriggered;
      public final Function3<Long, String, String, Unit> onShowEvaluation;
      public final String triggerEvaMethod;
      public final String transferQueueMethod;
      public final String addToGroupMethod;
      public final String removeFromGroupMethod;
      public final String serviceTypeKey;
      public final String studentKey;
      public final String terminalKey;

      @SuppressWarnings("unchecked")
      public QueueHubClient(String studentCode, String connectionId, boolean isTerminal, Function0<Unit> transferTriggered, Function3<? super Long, ? super String, ? super String, Unit> showEvaluation) {
         super();
         Intrinsics.checkNotNullParameter(studentCode, "studentCode");
         Intrinsics.checkNotNullParameter(connectionId, "connectionId");
         Intrinsics.checkNotNullParameter(transferTriggered, "transferTriggered");
         Intrinsics.checkNotNullParameter(showEvaluation, "showEvaluation");
         this.studentCode = studentCode;
         this.connectionId = connectionId;
         this.isTerminal = isTerminal;
         this.onTransferTriggered = transferTriggered;
         this.onShowEvaluation = (Function3<Long, String, String, Unit>) showEvaluation;
         this.triggerEvaMethod = "TriggerEva";
         this.transferQueueMethod = "TransferQueue";
         this.addToGroupMethod = "AddToGroup";
         this.removeFromGroupMethod = "RemoveFromGroup";
         this.serviceTypeKey = "serviceType";
         this.studentKey = "student";
         this.terminalKey = "terminal";
         // The hub address is the session token value with /queuehub appended; the connection is
         // not started here.
         HubConnection connection = HubConnectionBuilder.create(AppConfig.instance.getSessionToken() + "/queuehub").build();
         connection.on("TriggerEva", new Action() {
            @Override
            public final void invoke() {
               // The handler takes no arguments from the server message, so the callback always
               // receives 0 and two empty strings.
               QueueHubClient.access$getOnShowEvaluation$p(QueueHubClient.this).invoke(0L, "", "");
            }
         });
         connection.on("TransferQueue", new Action() {
            @Override
            public final void invoke() {
               QueueHubClient.access$getOnTransferTriggered$p(QueueHubClient.this).invoke();
            }
         });
         this.connection = connection;
      }

      public void joinGroup() {
         HubConnection connection = this.connection;
         if (connection != null) {
            // Only a fully disconnected connection is started and joined, so a call while
            // connecting or already connected does nothing.
            if (connection.getConnectionState() == HubConnectionState.DISCONNECTED) {
               connection.start().blockingAwait();
               String method = this.addToGroupMethod;
               Object[] studentArgs = new Object[1];
               // Group names join a prefix and an id: student code S1 gives studentS1, and a
               // terminal with connection id 7 gives terminal7.
               studentArgs[0] = this.studentKey + this.studentCode;
               connection.invoke(Void.class, method, studentArgs);
               // isTerminal picks the terminal prefix; otherwise the serviceType prefix is used.
               String groupPrefix = this.isTerminal ? this.terminalKey : this.serviceTypeKey;
               String groupMethod = this.addToGroupMethod;
               Object[] groupArgs = new Object[1];
               groupArgs[0] = groupPrefix + this.connectionId;
               connection.invoke(Void.class, groupMethod, groupArgs);
            }
         }

      }

      public void leaveGroup() {
         HubConnection connection = this.connection;
         if (connection != null) {
            if (connection.getConnectionState() == HubConnectionState.CONNECTED) {
               String type = this.isTerminal ? this.terminalKey : this.serviceTypeKey;
               // Sends the prefix and the connection id as two separate arguments, and only this
               // group is removed before the connection is stopped.
               connection.invoke(Void.class, this.removeFromGroupMethod, new Object[]{type, this.connectionId});
               connection.stop().blockingAwait();
            }
         }

      }

   /**
    * These static accessors give the anonymous handlers access to the callback fields.
    */
   public static final Function3 access$getOnShowEvaluation$p(QueueHubClient client) {
      return client.onShowEvaluation;
   }

   public static final Function0 access$getOnTransferTriggered$p(QueueHubClient client) {
      return client.onTransferTriggered;
   }
}
