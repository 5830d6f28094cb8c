package unnamed;

// Stands for R8's merged activity result contracts under the name h3: kind 4, the one LauncherScaffold
// makes, starts an intent for a result (its launcher takes the home role request of openHomeSettings,
// which is started for a result); it hands on to activity's ActivityResultContracts.StartActivityForResult.
public final class h3 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    private final androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract =
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();

    public h3(byte kind) {
    }

    @Override
    public android.content.Intent createIntent(android.content.Context context, Object input) {
        return contract.createIntent(context, (android.content.Intent) input);
    }

    @Override
    public Object parseResult(int resultCode, android.content.Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
