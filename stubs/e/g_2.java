/* Stand-in for appcompat's AppCompatActivity under its obfuscated name e.g_2: androidx.activity's ComponentActivity. */
package e;

import androidx.activity.ComponentActivity;

public class g_2 extends ComponentActivity {
}
